/*
 * Stand-in for the simulation library's frame element: a JFrame with a title, an exit property
 * (closing it ends the program) and the layout of its content. Written from the program's own
 * callers.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class ControlFrame extends ControlWindow {
	private final JFrame frame = new JFrame();

	@Override
	public Object getObject() {
		return frame;
	}

	@Override
	protected Window getWindow() {
		return frame;
	}

	@Override
	protected void changed(String property, Object value) {
		switch (property) {
		case "title":
			frame.setTitle(text(property));
			break;
		case "exit":
			frame.setDefaultCloseOperation(flag(property, false) ? WindowConstants.EXIT_ON_CLOSE : WindowConstants.DISPOSE_ON_CLOSE);
			break;
		case "resizable":
			frame.setResizable(flag(property, true));
			break;
		default:
			super.changed(property, value);
		}
	}
}
