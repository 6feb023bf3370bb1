/*
 * Stand-in for the simulation library's radio button element: its selection follows its variable,
 * and choosing it sets the variable and runs actionon.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

public class ControlRadioButton extends ControlSwingElement {
	private final JRadioButton radio = new JRadioButton();

	public ControlRadioButton() {
		radio.addActionListener(event -> {
			write("variable", radio.isSelected());
			act(radio.isSelected() ? "actionon" : null);
		});
	}

	@Override
	public Object getObject() {
		return radio;
	}

	@Override
	protected void changed(String property, Object value) {
		if ("variable".equals(property) || "selected".equals(property)) radio.setSelected(flag(property, false));
		else if ("text".equals(property)) radio.setText(text(property));
		else super.changed(property, value);
	}
}
