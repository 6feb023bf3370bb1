/*
 * Stand-in for the simulation library's window element: windows are held back while a view is
 * built and open, on the screen, when that is done. Written from the program's own callers.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.EjsControl;

public abstract class ControlWindow extends ControlSwingElement {
	private static boolean keepHidden = false;
	private static final List<ControlWindow> heldBack = new ArrayList<ControlWindow>();
	private boolean handedOn = false;

	/**
	 * While true, windows don't open; false opens those held back whose visible property is true.
	 * A new hold drops the windows of one that never ended.
	 */
	public static void setKeepHidden(boolean keep) {
		keepHidden = keep;
		if (!keep)
			for (ControlWindow window : heldBack)
				window.show();
		heldBack.clear();
	}

	protected abstract Window getWindow();

	@Override
	protected Container getContainer() {
		return ((RootPaneContainer) getWindow()).getContentPane();
	}

	/** The window's content, for another window to host: this window no longer opens. */
	@Override
	public Component getComponent() {
		handedOn = true;
		getWindow().setVisible(false);
		return getContainer();
	}

	@Override
	protected void changed(String property, Object value) {
		switch (property) {
		case "visible":
			if (keepHidden) heldBack.add(this);
			else show();
			break;
		case "size":
			int[] size = integers(text(property));
			getWindow().setSize(size[0], size[1]);
			break;
		case "background":
			getContainer().setBackground(color(property, null));
			break;
		default:
			if ("layout".equals(property)) super.changed(property, value);
		}
	}

	/** Opens the window, if visible, at its location moved wholly onto the screen where it can be. */
	private void show() {
		Window window = getWindow();
		if (!flag("visible", true) || handedOn) {
			window.setVisible(false);
			return;
		}
		if (window.isShowing()) return;
		GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		int screen = EjsControl.getDefaultScreen();
		Rectangle bounds = (screen >= 0 && screen < screens.length ? screens[screen]
				: GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()).getDefaultConfiguration().getBounds();
		int[] location = get("location") == null ? new int[] { 0, 0 } : integers(text("location"));
		window.setLocation(bounds.x + Math.max(0, Math.min(location[0], bounds.width - window.getWidth())),
				bounds.y + Math.max(0, Math.min(location[1], bounds.height - window.getHeight())));
		window.setVisible(true);
	}
}
