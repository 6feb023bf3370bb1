/*
 * Stand-in for the drawing library's base of drawn elements: an element reads its properties
 * from its view element, is drawn unless visible is false, and can be dragged while enabled.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement implements DrawingPanel2D.Drawable {
	protected final ControlElement properties;

	protected InteractiveElement(ControlElement properties) {
		this.properties = properties;
	}

	/** Draws the element, or entry i of a set. */
	protected abstract void draw(DrawingPanel2D panel, Graphics2D g, int i);

	/** Whether the point lies on the element, or on entry i of a set. */
	protected boolean isHit(DrawingPanel2D panel, int px, int py, int i) {
		return false;
	}

	boolean isVisible() {
		return properties.flag("visible", true);
	}

	boolean canBeDragged() {
		return isVisible() && properties.flag("enabled", true);
	}

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		if (isVisible()) draw(panel, g, 0);
	}

	public int hit(DrawingPanel2D panel, int px, int py) {
		return canBeDragged() && isHit(panel, px, py, 0) ? 0 : -1;
	}

	public void drag(int i, double x, double y) {
		properties.dragged(i, x, y);
	}

	public void release(int i) {
		properties.released();
	}
}
