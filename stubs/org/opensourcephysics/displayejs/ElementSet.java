/*
 * Stand-in for the drawing library's set of elements: elementnumber copies of one element, entry
 * i taking its x, y, sizex and sizey from entry i of the bound arrays, or the same constant.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ElementSet implements DrawingPanel2D.Drawable {
	private final InteractiveElement element;

	public ElementSet(InteractiveElement element) {
		this.element = element;
	}

	private int size() {
		return (int) element.properties.number("elementnumber", 0, 0);
	}

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		if (element.isVisible())
			for (int i = 0; i < size(); i++)
				element.draw(panel, g, i);
	}

	public int hit(DrawingPanel2D panel, int px, int py) {
		if (element.canBeDragged())
			for (int i = size() - 1; i >= 0; i--)
				if (element.isHit(panel, px, py, i)) return i;
		return -1;
	}

	public void drag(int i, double x, double y) {
		element.drag(i, x, y);
	}

	public void release(int i) {
		element.release(i);
	}
}
