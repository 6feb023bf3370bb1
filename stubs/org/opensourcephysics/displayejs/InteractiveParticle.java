/*
 * Stand-in for the drawing library's particle: a RECTANGLE or an ELLIPSE (the default) of sizex by
 * sizey world units centred on (x, y), edged in color and filled with secondaryColor.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
	private static final int GRIP = 4;

	public InteractiveParticle(ControlElement properties) {
		super(properties);
	}

	private RectangularShape shape(DrawingPanel2D panel, int i) {
		double x = properties.number("x", i, 0), y = properties.number("y", i, 0);
		double halfX = properties.number("sizex", i, 0.1) / 2, halfY = properties.number("sizey", i, 0.1) / 2;
		double left = panel.xToPix(x - halfX), top = panel.yToPix(y + halfY);
		double width = panel.xToPix(x + halfX) - left, height = panel.yToPix(y - halfY) - top;
		return "RECTANGLE".equals(properties.text("style")) ? new Rectangle2D.Double(left, top, width, height)
				: new Ellipse2D.Double(left, top, width, height);
	}

	@Override
	protected void draw(DrawingPanel2D panel, Graphics2D g, int i) {
		RectangularShape shape = shape(panel, i);
		Color edge = properties.color("color", Color.BLUE);
		g.setColor(properties.color("secondaryColor", edge));
		g.fill(shape);
		g.setColor(edge);
		g.draw(shape);
	}

	@Override
	protected boolean isHit(DrawingPanel2D panel, int px, int py, int i) {
		Rectangle bounds = shape(panel, i).getBounds();
		bounds.grow(GRIP, GRIP);
		return bounds.contains(px, py);
	}
}
