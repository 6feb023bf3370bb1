/*
 * Stand-in for the simulation library's number field: shows its variable in its format. Typing
 * blocks the variable so that updates don't overwrite the edit; Enter takes the number (a text
 * that is no number keeps the value) and runs the actions.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ControlParsedNumberField extends ControlSwingElement {
	private static final Color EDITING = new Color(255, 255, 180);
	private final JTextField field = new JTextField();
	private final Color normal = field.getBackground();
	private boolean showing = false, editing = false;

	public ControlParsedNumberField() {
		field.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent event) {
				edited();
			}

			public void removeUpdate(DocumentEvent event) {
				edited();
			}

			public void changedUpdate(DocumentEvent event) {
			}
		});
		field.addActionListener(event -> enter());
	}

	@Override
	public Object getObject() {
		return field;
	}

	private void edited() {
		if (showing || !field.isEditable()) return;
		editing = true;
		control.blockVariable(getProperty("variable"));
		field.setBackground(EDITING);
	}

	private void enter() {
		double value;
		try {
			value = Double.parseDouble(field.getText().trim());
		} catch (NumberFormatException exc) {
			value = number("variable", 0, 0);
		}
		editing = false;
		write("variable", value);
		act("action");
	}

	@Override
	protected void changed(String property, Object value) {
		if ("variable".equals(property) || "format".equals(property)) show();
		else if ("editable".equals(property)) field.setEditable(flag(property, true));
		else super.changed(property, value);
	}

	/** Shows the variable, unless the user is editing it. */
	private void show() {
		if (editing) return;
		String text = format(get("format") == null ? NUMBER : text("format"), number("variable", 0, 0));
		showing = true;
		if (!text.equals(field.getText())) field.setText(text);
		field.setBackground(normal);
		showing = false;
	}
}
