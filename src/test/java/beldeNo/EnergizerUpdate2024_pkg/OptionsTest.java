/*
 * Walks the start options in one test, with each start() rereading its arguments. The static
 * settings each option leaves behind are put back, so later starts and tests begin plain.
 */
package beldeNo.EnergizerUpdate2024_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.UIManager;

import org.junit.Test;
import org.opensourcephysics.display.OSPRuntime;

public class OptionsTest extends ExplorerTestCase {

	@Test
	public void theStartOptions() throws Exception {
		start("-_noSwingView");
		// -_noSwingView leaves this static flag off; turning it back on lets the next starts show
		// their window.
		EnergizerUpdate2024._sSwingView = true;
		assertTrue(showingWindows().isEmpty());

		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed));
		try {
			// The port "x" is no number, so the error is printed, the port stays -1 and the window
			// still opens.
			start("-_serverPort", "x");
		} finally {
			System.setErr(err);
		}
		assertTrue(printed.toString().contains("NumberFormatException"));
		assertEquals(-1, EnergizerUpdate2024._getServerPort());
		assertTrue(view.main.isShowing());

		try {
			start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
		} finally {
			UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
		}

		System.setProperty("org.osp.launcher", "true");
		System.setProperty("osp_ejs", "true");
		try {
			start();
			assertTrue(OSPRuntime.isLauncherMode());
			assertTrue(model._simulation.isUnderEjs());
		} finally {
			System.clearProperty("org.osp.launcher");
			System.clearProperty("osp_ejs");
			OSPRuntime.setLauncherMode(false);
			JFrame.setDefaultLookAndFeelDecorated(false);
		}
	}
}
