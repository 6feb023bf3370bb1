/*
 * Stand-in for the simulation library's plot element: a DrawingPanel2D over minimumX..maximumX
 * and minimumY..maximumY that draws its children and is repainted on every update.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlSwingElement {
	private final DrawingPanel2D panel = new DrawingPanel2D();

	@Override
	public Object getObject() {
		return panel;
	}

	@Override
	protected void addChild(ControlElement child) {
		panel.addDrawable((DrawingPanel2D.Drawable) child.getObject());
	}

	@Override
	protected void changed(String property, Object value) {
		if (property.startsWith("minimum") || property.startsWith("maximum"))
			panel.setPreferredMinMax(number("minimumX", 0, -1), number("maximumX", 0, 1), number("minimumY", 0, -1), number("maximumY", 0, 1));
		else super.changed(property, value);
	}

	@Override
	protected void update() {
		super.update();
		panel.repaint();
	}
}
