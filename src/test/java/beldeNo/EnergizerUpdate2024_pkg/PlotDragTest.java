/*
 * Drags on the energy plot in world coordinates, and the point pressed decides what moves. Marker
 * 3 sits at (0.5, 0) on the flat start curve, the object at (0.1, 0), and the total-energy handle
 * at (0.5, 0.2).
 */
package beldeNo.EnergizerUpdate2024_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlotDragTest extends ExplorerTestCase {

	@Test
	public void draggingAMarkerShapesTheCurveAndTheForce() throws Exception {
		start();
		// The marker keeps x = 0.5 and takes only the new y; the 0.02 margin allows for pixel
		// rounding.
		drag(view.energy, 0.5, 0, 0.55, 0.6);
		assertEquals(0.5, model.c_x[3], 1e-6);
		assertEquals(0.6, model.c_y[3], 0.02);
		assertEquals(0, model.c_y[2], 0);
		for (int i = 0; i < model.c_n; i++)
			assertEquals(model.c_y[i], model.cs_function(model.c_x[i]), 1e-4);
		// A bump at 0.5 pushes away from its top: leftward at 0.45 and rightward at 0.55.
		assertTrue(model.force(0.45) < 0);
		assertTrue(model.force(0.55) > 0);
		assertEquals(model.force(0.4), model.yf[26], 1e-9);
		assertEquals(3, view.csp_markers.hit(view.energy, (int) view.energy.xToPix(0.5), (int) view.energy.yToPix(model.c_y[3])));
		// Heights past the top are clamped to 1.
		drag(view.energy, 0.5, model.c_y[3], 0.5, 1.15);
		assertEquals(1.0, model.c_y[3], 0);
	}

	@Test
	public void draggingTheObjectMovesItAlongTheCurve() throws Exception {
		start();
		drag(view.energy, 0.5, 0, 0.5, -0.5);
		// The first drag dents marker 3 down to -0.5. The object then follows the curve to x =
		// 0.5, whatever y the mouse reaches.
		drag(view.energy, 0.1, 0, 0.5, 0.3);
		assertEquals(0.5, model.x_obj, 0.005);
		assertEquals(model.cs_function(model.x_obj), model.PE_obj, 1e-9);
		assertEquals(String.format("%.2f", model.PE_obj + 1.2), view.peField.getText());
		assertEquals(String.format("%.2f", model.Etot - model.PE_obj), view.keField.getText());
		assertEquals(model.force(model.x_obj) / model.flimit, view.getElement("force_vector").number("sizex", 0, 0), 1e-9);
		drag(view.energy, model.x_obj, model.PE_obj, 1.15, 0);
		assertEquals(1.0, model.x_obj, 0);
	}

	@Test
	public void anEnergyBelowTheCurveWarnsAndStopsTheRun() throws Exception {
		start();
		// Pulling the energy to -0.3, below the flat curve at 0, shows the warnings, zeroes the
		// shown kinetic energy and disables the run buttons.
		drag(view.energy, 0.5, 0.2, 0.5, -0.3);
		assertEquals(-0.3, model.Etot, 0.02);
		assertEquals(0.5, model.Emarkerx, 0);
		assertTrue(view.getElement("warning_top").flag("visible", false));
		assertTrue(view.getElement("warning").flag("visible", false));
		assertEquals("0.00", view.keField.getText());
		assertFalse(view.twoStateButton.isEnabled());
		assertFalse(view.stepButton.isEnabled());
		drag(view.energy, 0.5, model.Etot, 0.5, 0.4);
		assertFalse(view.getElement("warning_top").flag("visible", true));
		assertTrue(view.twoStateButton.isEnabled());
		assertTrue(view.stepButton.isEnabled());
	}
}
