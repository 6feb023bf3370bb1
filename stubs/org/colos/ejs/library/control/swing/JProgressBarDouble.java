/*
 * Stand-in for the simulation library's progress bar of doubles: a JProgressBar showing a value
 * between a double minimum and maximum.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JProgressBar;

@SuppressWarnings("serial")
public class JProgressBarDouble extends JProgressBar {
	private static final int STEPS = 1000;

	public JProgressBarDouble() {
		super(0, STEPS);
	}

	public void setDoubleValue(double value, double minimum, double maximum) {
		setValue((int) Math.round(STEPS * (value - minimum) / (maximum - minimum)));
	}
}
