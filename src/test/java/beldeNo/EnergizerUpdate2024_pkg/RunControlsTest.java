/*
 * Runs the object through the play, step, reset and time-step controls and checks its motion
 * against worked numbers. shape writes the curve heights and total energy, then updates so that
 * derived values follow. waitWhilePlaying polls on the event thread until the time reaches a mark
 * or the run stops; its 20 second cap returns without failing. The start state used throughout is
 * a flat curve, energy 0.2, and the object at 0.1 moving right with speed √0.4 and dt 0.01.
 */
package beldeNo.EnergizerUpdate2024_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class RunControlsTest extends ExplorerTestCase {
	/**
	 * A symmetric valley, lowest at the middle marker.
	 */
	private static final double[] VALLEY = { 1, 0.5, 0, -0.5, 0, 0.5, 1 };

	private void shape(double[] heights, double totalEnergy) throws Exception {
		System.arraycopy(heights, 0, model.c_y, 0, heights.length);
		model.Etot = totalEnergy;
		onEdt(() -> model._simulation.update());
	}

	private void waitWhilePlaying(double untilTime) throws Exception {
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end;) {
			double[] time = new double[1];
			// The playing state and the time are read together on the event thread, and a
			// one-element array carries the result out of the lambda. A stopped run reads as
			// Double.MAX_VALUE, so any mark counts as reached.
			onEdt(() -> time[0] = model._simulation.isPlaying() ? model.tt : Double.MAX_VALUE);
			if (time[0] >= untilTime) return;
			Thread.sleep(5);
		}
	}

	private boolean visible(String element) {
		return view.getElement(element).flag("visible", true);
	}

	@Test
	public void playRunsOnAFlatCurveUntilTheObjectLeavesTheTrack() throws Exception {
		start();
		// 200 frames per second sets the timer delay to 1000 / 200 = 5 ms.
		model._simulation.setFPS(200);
		onEdt(() -> view.twoStateButton.doClick());
		waitWhilePlaying(0.3);
		onEdt(() -> {
			assertEquals("pause", view.twoStateButton.getText());
			assertFalse(visible("csp_markers"));
			assertFalse(visible("Etot_handle"));
		});
		waitWhilePlaying(Double.MAX_VALUE);
		onEdt(() -> {
			// x = 0.1 + n·0.01·√0.4 first passes 1.02 at n = 146 (1.0234, while n = 145 gives
			// 1.0171). So the run stops at t = 1.46, with the speed unchanged on the flat curve.
			assertEquals(1.46, model.tt, 1e-9);
			assertTrue(model.x_obj >= 1.02);
			assertEquals(Math.sqrt(0.4), model.v_obj, 1e-9);
			assertEquals("play", view.twoStateButton.getText());
		});
	}

	@Test
	public void theObjectSwingsInAValleyKeepingItsEnergy() throws Exception {
		start();
		shape(VALLEY, 0.7);
		double low = 1, high = 0;
		int turns = 0;
		for (int i = 0; i < 300; i++) {
			double before = model.v_obj;
			onEdt(() -> model._step());
			low = Math.min(low, model.x_obj);
			high = Math.max(high, model.x_obj);
			// A change of sign in the velocity between steps counts as one turning point.
			if (before * model.v_obj < 0) turns++;
			double pe = Double.parseDouble(view.peField.getText()) - 1.2, ke = Double.parseDouble(view.keField.getText());
			// Both shown energies carry the 1.2 offset, and 0.011 allows for the two-decimal
			// rounding of each field.
			assertEquals(Double.parseDouble(view.eField.getText()) - 1.2, pe + ke, 0.011);
		}
		assertTrue(low > 0 && high < 1 && high - low > 0.5);
		assertTrue(turns >= 2);
		model._simulation.setFPS(100);
		onEdt(() -> view.twoStateButton.doClick());
		waitWhilePlaying(0.2);
		onEdt(() -> view.twoStateButton.doClick());
		double stopped = model.x_obj;
		Thread.sleep(100);
		assertFalse(model._simulation.isPlaying());
		assertEquals(stopped, model.x_obj, 0);
	}

	@Test
	public void theObjectTurnsBackBeforeAHillItCannotClimb() throws Exception {
		start();
		// A 0.5 hill in the middle with only 0.05 of energy: the object turns back and leaves past
		// the left end, moving left.
		shape(new double[] { 0, 0, 0, 0.5, 0, 0, 0 }, 0.05);
		model._simulation.setFPS(200);
		onEdt(() -> view.twoStateButton.doClick());
		waitWhilePlaying(Double.MAX_VALUE);
		onEdt(() -> {
			assertTrue(model.x_obj <= -0.02);
			assertTrue(model.v_obj < 0);
			assertEquals("play", view.twoStateButton.getText());
		});
	}

	@Test
	public void stepAdvancesOneTimeStep() throws Exception {
		start();
		onEdt(() -> view.stepButton.doClick());
		assertEquals(0.01, model.tt, 1e-12);
		// One step gives 0.1 + 0.01·√0.4 ≈ 0.10632.
		assertEquals(0.1 + 0.01 * Math.sqrt(0.4), model.x_obj, 1e-9);
		assertEquals("0.01", view.tField.getText());
	}

	@Test
	public void resetTimeDuringARunPausesWithTheObjectBackAtItsStart() throws Exception {
		start();
		shape(VALLEY, 0.7);
		model._simulation.setFPS(100);
		onEdt(() -> view.twoStateButton.doClick());
		waitWhilePlaying(0.1);
		onEdt(() -> view.resetTime.doClick());
		// A time reset pauses the run and returns the object to 0.1 and t to 0, but keeps the
		// curve and energy the user set.
		assertFalse(model._simulation.isPlaying());
		assertEquals(0.1, model.x_obj, 0);
		assertEquals(0, model.tt, 0);
		assertArrayEquals(VALLEY, model.c_y, 0);
		assertEquals(0.7, model.Etot, 0);
		assertTrue(visible("csp_markers"));
		assertTrue(visible("Etot_handle"));
		assertTrue(view.getElement("obj_marker").flag("enabled", false));
	}

	@Test
	public void resetBringsBackTheStart() throws Exception {
		start();
		shape(VALLEY, 0.7);
		onEdt(() -> view.stepButton.doClick());
		onEdt(() -> view.resetButton.doClick());
		assertArrayEquals(new double[7], model.c_y, 0);
		assertEquals(0.2, model.Etot, 0);
		assertEquals(0.1, model.x_obj, 0);
		assertEquals(0, model.tt, 0);
		// This is 0.20 of energy plus the 1.2 display offset.
		assertEquals("1.40", view.eField.getText());
	}

	@Test
	public void theTimeStepFieldTakesANumberAndKeepsItAgainstText() throws Exception {
		start();
		onEdt(() -> {
			view.dtField.setText("0.005");
			// Typing alone changes nothing, and an update must not overwrite the typed text; only
			// the action event commits the value.
			model._simulation.update();
			assertEquals("0.005", view.dtField.getText());
			assertEquals(0.01, model.dt, 0);
			view.dtField.postActionEvent();
			view.stepButton.doClick();
		});
		assertEquals(0.005, model.dt, 0);
		assertEquals(0.005, model.tt, 1e-12);
		onEdt(() -> {
			view.dtField.setText("abc");
			// Text that is no number is refused, and the field goes back to 0.005.
			view.dtField.postActionEvent();
		});
		assertEquals("0.005", view.dtField.getText());
		assertEquals(0.005, model.dt, 0);
	}

	@Test
	public void theHiddenSelectorAndThePageSwitches() throws Exception {
		start();
		onEdt(() -> view.Object.doClick());
		assertTrue(model.obj_state);
		assertFalse(model.PE_state);
		assertFalse(view.PE.isSelected());
		// With the object selector on, dragging on object_in_motion moves the object, which is
		// clamped at 1.
		drag(view.object_in_motion, 0.1, 0, 1.3, 0);
		assertEquals(1.0, model.x_obj, 0);
		onEdt(() -> view.PE.doClick());
		assertFalse(model.obj_state);
		drag(view.object_in_motion, 1.0, 0, 0.5, 0);
		assertEquals(1.0, model.x_obj, 0);
		// With the evolution page off, a step leaves both the object and the time alone.
		model._setPageEnabled("Evol Page", false);
		onEdt(() -> model._step());
		assertEquals(1.0, model.x_obj, 0);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			model._setPageEnabled("No Page", false);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("Page not found: No Page"));
		onEdt(() -> model._step());
		assertEquals(0, model.tt, 0);
	}
}
