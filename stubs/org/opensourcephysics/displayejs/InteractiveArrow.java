/*
 * Stand-in for the drawing library's arrow: from (x, y) by (sizex, sizey) in color and stroke, a
 * SEGMENT without a head and an ARROW (the default) with one.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {
	private static final double HEAD = 10, HEAD_ANGLE = 0.4;

	public InteractiveArrow(ControlElement properties) {
		super(properties);
	}

	@Override
	protected void draw(DrawingPanel2D panel, Graphics2D g, int i) {
		double x = properties.number("x", i, 0), y = properties.number("y", i, 0);
		double x0 = panel.xToPix(x), y0 = panel.yToPix(y);
		double x1 = panel.xToPix(x + properties.number("sizex", i, 0)), y1 = panel.yToPix(y + properties.number("sizey", i, 0));
		g.setColor(properties.color("color", Color.BLACK));
		g.setStroke(new BasicStroke((float) properties.number("stroke", i, 1)));
		g.draw(new Line2D.Double(x0, y0, x1, y1));
		double length = Math.hypot(x1 - x0, y1 - y0);
		if ("SEGMENT".equals(properties.text("style")) || length == 0) return;
		double angle = Math.atan2(y1 - y0, x1 - x0), head = Math.min(HEAD, length / 2);
		Path2D.Double tip = new Path2D.Double();
		tip.moveTo(x1, y1);
		tip.lineTo(x1 - head * Math.cos(angle - HEAD_ANGLE), y1 - head * Math.sin(angle - HEAD_ANGLE));
		tip.lineTo(x1 - head * Math.cos(angle + HEAD_ANGLE), y1 - head * Math.sin(angle + HEAD_ANGLE));
		tip.closePath();
		g.fill(tip);
	}
}
