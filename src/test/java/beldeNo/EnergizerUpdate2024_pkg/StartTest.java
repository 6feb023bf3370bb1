/*
 * Starts the program through main and checks its one window. It checks the title, a 1280 by 720
 * frame inside the usable screen area, exit on close, the reset model's field texts and the labels
 * of the buttons that show.
 */
package beldeNo.EnergizerUpdate2024_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import org.junit.Test;

public class StartTest extends ExplorerTestCase {

	@Test
	public void mainOpensOneWindowShowingTheResetModel() throws Exception {
		EnergizerUpdate2024.main(new String[0]);
		List<Window> windows = showingWindows();
		assertEquals(1, windows.size());
		JFrame frame = (JFrame) windows.get(0);
		assertEquals("Potential Energy Explorer", frame.getTitle());
		assertEquals(1280, frame.getWidth());
		assertEquals(720, frame.getHeight());
		assertTrue(GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().contains(frame.getBounds()));
		assertEquals(WindowConstants.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
		List<String> fields = new ArrayList<String>(), buttons = new ArrayList<String>();
		onEdt(() -> {
			for (JTextField field : find(frame, JTextField.class))
				fields.add(field.getText());
			for (JButton button : find(frame, JButton.class))
				if (button.isShowing()) buttons.add(button.getText());
		});
		// In layout order: potential energy 0 + 1.2, kinetic 0.20, total 0.2 + 1.2, then the time
		// step and the time.
		assertEquals(List.of("1.20", "0.20", "1.40", "0.010", "0"), fields);
		assertEquals(List.of("play", "step", "reset1", "reset"), buttons);
		// The first radio button is laid out but hidden.
		assertFalse(find(frame, javax.swing.JRadioButton.class).get(0).isShowing());
	}
}
