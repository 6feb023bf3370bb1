/*
 * Stand-in for the simulation library's LauncherApplet: an applet that holds the model, its
 * simulation and view, and shows the view's main window inside itself. Written from the program's
 * own callers.
 */
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

@SuppressWarnings({ "serial", "removal" })
public class LauncherApplet extends JApplet {
	public Model _model;
	public Simulation _simulation;
	public View _view;

	/** The frame the page shows the applet in, or null. */
	public Frame getParentFrame() {
		return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
	}

	/** Takes the content of the model's window of that name into the applet; the window stays closed. */
	public void captureWindow(Model model, String name) {
		getContentPane().add(model._getView().getComponent(name));
		validate();
	}
}
