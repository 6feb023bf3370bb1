/*
 * Checks the explorer where another program or page holds it: the plot's popup menu opens the
 * description window, the model pane runs inside a host frame, an applet page shows the view and
 * passes on its life-cycle calls, and a Moodle connection forms from the applet's parameters.
 * onEdt waits for its work, so each assertion sees finished Swing changes. The shared closeWindows
 * pauses the simulation only when start() set the model, and disposes every window.
 */
package beldeNo.EnergizerUpdate2024_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Window;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.colos.ejs.library.MoodleConnection;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import page.AppletPage;

public class EmbeddingTest extends ExplorerTestCase {

	@Test
	public void aPlotsMenuOpensTheDescriptionPages() throws Exception {
		start();
		onEdt(() -> {
			JMenuItem item = (JMenuItem) view.force.getComponentPopupMenu().getComponent(0);
			assertEquals("Description", item.getText());
			item.doClick();
		});
		// Every showing window is cast to JFrame, and get() fails the test if no window carries
		// the title.
		Window window = showingWindows().stream().filter(w -> "Description".equals(((JFrame) w).getTitle())).findFirst().get();
		// showDescription sizes a new window to the first added page's size, or to 651 by 306 when
		// none was added.
		assertEquals(new Dimension(651, 306), window.getSize());
		JTabbedPane tabs = find(window, JTabbedPane.class).get(0);
		assertEquals("Intro", tabs.getTitleAt(0));
		assertEquals("Questions", tabs.getTitleAt(1));
		// find walks the tree depth first, so the editors come in tab order: Intro first, then
		// Questions.
		List<JEditorPane> pages = find(window, JEditorPane.class);
		assertTrue(pages.get(0).getPage().toString().endsWith("beldeNo/EnergizerUpdate2024_Intro_1.html"));
		assertTrue(pages.get(1).getPage().toString().endsWith("beldeNo/EnergizerUpdate2024_Intro_2.html"));
	}

	@Test
	public void theModelPaneWorksInAnotherProgramsWindow() throws Exception {
		JFrame frame = new JFrame("Host");
		JComponent pane = EnergizerUpdate2024.getModelPane(new String[0], frame);
		onEdt(() -> {
			frame.add(pane);
			frame.setSize(1280, 720);
			frame.setVisible(true);
		});
		assertEquals(List.of(frame), showingWindows());
		drag(find(pane, DrawingPanel2D.class).get(0), 0.5, 0.2, 0.5, 0.5);
		List<JTextField> fields = find(pane, JTextField.class);
		// Field 2 shows the total energy plus 1.2. The drag moves the energy line from 0.2 to 0.5,
		// giving 1.70, and the 0.011 margin covers pixel rounding and the two-decimal display.
		assertEquals(1.7, Double.parseDouble(fields.get(2).getText()), 0.011);
		JButton play = find(pane, JButton.class).get(0);
		onEdt(play::doClick);
		// Polls for up to five seconds until the time field, field 4, leaves "0".
		for (long end = System.currentTimeMillis() + 5000; fields.get(4).getText().equals("0") && System.currentTimeMillis() < end;)
			Thread.sleep(10);
		onEdt(play::doClick);
		assertTrue(Double.parseDouble(fields.get(4).getText()) > 0);
	}

	@Test
	public void theAppletShowsTheExplorerInItsPageAndHandsOnThePagesCalls() throws Exception {
		EnergizerUpdate2024Applet applet = AppletPage.open("locale=es", "moodle_upload_file=f", "ejsapp_id=1", "user_id=2",
				"context_id=3", "language=es");
		// Without a username, the page's values give no Moodle connection.
		assertNull(applet._simulation.moodle);
		assertEquals(1, showingWindows().size());
		assertFalse(find(applet, DrawingPanel2D.class).isEmpty());
		EnergizerUpdate2024 model = (EnergizerUpdate2024) applet._model;
		model.Etot = 0.9;
		model.c_x[1] = 0.5;
		applet._initialize();
		// _initialize recomputes the marker positions but leaves Etot as set; 1/6 is the second of
		// seven even steps from 0 to 1.
		assertEquals(1.0 / 6, model.c_x[1], 1e-6);
		assertEquals(0.9, model.Etot, 0);
		applet._reset();
		assertEquals(0.2, model.Etot, 0);
		onEdt(() -> model._play());
		applet.stop();
		// After the applet stops, a further _play must not start the run again.
		model._play();
		assertFalse(model._simulation.isPlaying());
	}

	@Test
	public void theAppletConnectsToMoodleWithAllSixParameters() throws Exception {
		EnergizerUpdate2024Applet applet = AppletPage.open("moodle_upload_file=f", "ejsapp_id=1", "user_id=2", "context_id=3",
				"language=en", "username=ana");
		MoodleConnection moodle = applet._simulation.moodle;
		assertEquals("ana", moodle.parameters.get("username"));
		assertEquals("f", moodle.parameters.get("moodle_upload_file"));
		assertSame(applet._simulation, moodle.simulation);
	}
}
