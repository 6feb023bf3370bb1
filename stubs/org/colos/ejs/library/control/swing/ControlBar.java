/*
 * Stand-in for the simulation library's bar element: shows its variable between minimum and
 * maximum, in the orientation given.
 */
package org.colos.ejs.library.control.swing;

public class ControlBar extends ControlSwingElement {
	private final JProgressBarDouble bar = new JProgressBarDouble();

	@Override
	public Object getObject() {
		return bar;
	}

	@Override
	protected void changed(String property, Object value) {
		if ("orientation".equals(property)) bar.setOrientation(swingConstant(property));
		else if ("variable".equals(property) || "minimum".equals(property) || "maximum".equals(property))
			bar.setDoubleValue(number("variable", 0, 0), number("minimum", 0, 0), number("maximum", 0, 1));
		else super.changed(property, value);
	}
}
