package beldeNo.EnergizerUpdate2024_pkg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Starts the program as main() joins it, and drives its window as a user would. */
abstract class ExplorerTestCase {
	protected EnergizerUpdate2024 model;
	protected EnergizerUpdate2024View view;

	protected void start(String... args) {
		// The options are read before the model is built.
		EnergizerUpdate2024._common_initialization(args);
		model = new EnergizerUpdate2024(args);
		view = model._view;
	}

	@After
	public void closeWindows() throws Exception {
		onEdt(() -> {
			// The timer is paused first, so it stops updating a view whose windows are being
			// disposed.
			if (model != null) model._simulation.pause();
			for (Window window : Window.getWindows())
				window.dispose();
		});
	}

	static void onEdt(Runnable action) throws Exception {
		// Blocks until the action has run on the event thread, so the caller sees its effects. It
		// throws if called from the event thread.
		SwingUtilities.invokeAndWait(action);
	}

	/** Presses the left button at (x0, y0) of the plot, drags to (x1, y1) and releases there. */
	static void drag(DrawingPanel2D plot, double x0, double y0, double x1, double y1) throws Exception {
		onEdt(() -> {
			mouse(plot, MouseEvent.MOUSE_PRESSED, x0, y0);
			mouse(plot, MouseEvent.MOUSE_DRAGGED, x1, y1);
			mouse(plot, MouseEvent.MOUSE_RELEASED, x1, y1);
		});
	}

	private static void mouse(DrawingPanel2D plot, int id, double x, double y) {
		// Model coordinates are rounded to whole pixels, so a drag can land half a pixel off; the
		// tests' tolerances allow for it.
		plot.dispatchEvent(new MouseEvent(plot, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
				(int) Math.round(plot.xToPix(x)), (int) Math.round(plot.yToPix(y)), 1, false, MouseEvent.BUTTON1));
	}

	/** The components of that type inside the container, in the order they are laid out. */
	static <T> List<T> find(Component root, Class<T> type) {
		// Depth first, with the root before its children, so indexes follow the component tree.
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root)) found.add(type.cast(root));
		if (root instanceof Container)
			for (Component child : ((Container) root).getComponents())
				found.addAll(find(child, type));
		return found;
	}

	static List<Window> showingWindows() {
		List<Window> showing = new ArrayList<Window>();
		// getWindows also lists hidden and disposed windows, hence the isShowing filter.
		for (Window window : Window.getWindows())
			if (window.isShowing()) showing.add(window);
		return showing;
	}
}
