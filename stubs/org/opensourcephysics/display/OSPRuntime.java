/*
 * Stand-in for the physics library's runtime settings: which tools to load, the look and feel,
 * and the launcher mode. Written from the program's own callers.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
	public static boolean loadTranslatorTool = true;
	public static boolean loadVideoTool = true;
	public static boolean loadDataTool = true;
	public static boolean loadExportTool = true;
	private static boolean launcherMode = false;

	/** Sets the installed look and feel of that name or class, with frames decorated by it or not. */
	public static void setLookAndFeel(boolean decorateFrames, String name) {
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if (!info.getName().equalsIgnoreCase(name) && !info.getClassName().equals(name)) continue;
			try {
				UIManager.setLookAndFeel(info.getClassName());
				JFrame.setDefaultLookAndFeelDecorated(decorateFrames);
				JDialog.setDefaultLookAndFeelDecorated(decorateFrames);
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			return;
		}
		System.err.println("Look and feel not installed: " + name);
	}

	public static void setLauncherMode(boolean mode) {
		launcherMode = mode;
	}

	public static boolean isLauncherMode() {
		return launcherMode;
	}
}
