/*
 * Stand-in for the simulation library's label element: a JLabel.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

public class ControlLabel extends ControlSwingElement {
	private final JLabel label = new JLabel();

	@Override
	public Object getObject() {
		return label;
	}

	@Override
	protected void changed(String property, Object value) {
		if ("text".equals(property)) label.setText(text(property));
		else if ("alignment".equals(property)) label.setHorizontalAlignment(swingConstant(property));
		else super.changed(property, value);
	}
}
