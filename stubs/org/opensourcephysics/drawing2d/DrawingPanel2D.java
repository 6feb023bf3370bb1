/*
 * Stand-in for the drawing library's 2D panel: maps a world box onto the panel (y upwards), paints
 * its drawables in the order they were added, and lets the user drag the one pressed on.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

@SuppressWarnings("serial")
public class DrawingPanel2D extends JPanel {
	/** What a panel draws; hit gives the index of the part under a point, or -1. */
	public interface Drawable {
		void draw(DrawingPanel2D panel, Graphics2D g);

		int hit(DrawingPanel2D panel, int px, int py);

		void drag(int i, double x, double y);

		void release(int i);
	}

	private final List<Drawable> drawables = new ArrayList<Drawable>();
	private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
	private Drawable grabbed;
	private int grabbedIndex;

	public DrawingPanel2D() {
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent event) {
				grabbed = null;
				if (!SwingUtilities.isLeftMouseButton(event)) return;
				for (int k = drawables.size() - 1; k >= 0 && grabbed == null; k--) {
					grabbedIndex = drawables.get(k).hit(DrawingPanel2D.this, event.getX(), event.getY());
					if (grabbedIndex >= 0) grabbed = drawables.get(k);
				}
			}

			@Override
			public void mouseDragged(MouseEvent event) {
				if (grabbed == null) return;
				grabbed.drag(grabbedIndex, pixToX(event.getX()), pixToY(event.getY()));
				repaint();
			}

			@Override
			public void mouseReleased(MouseEvent event) {
				if (grabbed != null) grabbed.release(grabbedIndex);
				grabbed = null;
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void setPreferredMinMax(double xmin, double xmax, double ymin, double ymax) {
		this.xmin = xmin;
		this.xmax = xmax;
		this.ymin = ymin;
		this.ymax = ymax;
	}

	public void addDrawable(Drawable drawable) {
		drawables.add(drawable);
	}

	public double xToPix(double x) {
		return (x - xmin) / (xmax - xmin) * getWidth();
	}

	public double yToPix(double y) {
		return (ymax - y) / (ymax - ymin) * getHeight();
	}

	public double pixToX(double px) {
		return xmin + px / getWidth() * (xmax - xmin);
	}

	public double pixToY(double py) {
		return ymax - py / getHeight() * (ymax - ymin);
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics.create();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Drawable drawable : drawables)
			drawable.draw(this, g);
		g.dispose();
	}
}
