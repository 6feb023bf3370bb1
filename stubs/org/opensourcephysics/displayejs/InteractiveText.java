/*
 * Stand-in for the drawing library's text: drawn at (x, y) in its font and colour, the point
 * being where elementposition says (NORTH: the text's top middle, SOUTH_WEST: its bottom left,
 * and so on; CENTERED by default).
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveText extends InteractiveElement {

	public InteractiveText(ControlElement properties) {
		super(properties);
	}

	@Override
	protected void draw(DrawingPanel2D panel, Graphics2D g, int i) {
		String text = properties.text("text"), position = properties.text("elementposition");
		g.setFont(properties.font("font", g.getFont()));
		g.setColor(properties.color("color", Color.BLACK));
		FontMetrics metrics = g.getFontMetrics();
		double x = panel.xToPix(properties.number("x", i, 0)), y = panel.yToPix(properties.number("y", i, 0));
		if (!position.endsWith("WEST")) x -= metrics.stringWidth(text) / (position.endsWith("EAST") ? 1.0 : 2.0);
		if (position.startsWith("NORTH")) y += metrics.getAscent();
		else if (position.startsWith("SOUTH")) y -= metrics.getDescent();
		else y += (metrics.getAscent() - metrics.getDescent()) / 2.0;
		g.drawString(text, (float) x, (float) y);
	}
}
