/*
 * Checks two model rules: which description page a locale gets, and that the force is minus the
 * slope of the potential curve.
 */
package beldeNo.EnergizerUpdate2024_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;

public class ModelRulesTest extends ExplorerTestCase {

	@Test
	public void aDescriptionPageIsChosenByLocaleWithTheDefaultAsFallback() {
		EnergizerUpdate2024._addHtmlPageInfo("Rules", "_default_", "Default", "./default.html");
		EnergizerUpdate2024._addHtmlPageInfo("Rules", "es", "Spanish", "./es.html");
		// An unknown locale name adds no page, so neither lookup below returns "Dropped".
		EnergizerUpdate2024._addHtmlPageInfo("Rules", "no such locale", "Dropped", "./dropped.html");
		assertEquals("Spanish", EnergizerUpdate2024._getHtmlPageClassInfo("Rules", LocaleItem.getLocaleItem("es")).getTitle());
		// There is no entry for fr, so the _default_ page is chosen.
		assertEquals("Default", EnergizerUpdate2024._getHtmlPageClassInfo("Rules", LocaleItem.getLocaleItem("fr")).getTitle());
		assertNull(EnergizerUpdate2024._getHtmlPageClassInfo("No page", LocaleItem.getLocaleItem("es")));
	}

	@Test
	public void theForceIsMinusTheSlopeOfThePotentialOnAndBeyondTheTrack() throws Exception {
		start();
		double[] heights = { 0.3, -0.8, 0.6, 1, -0.2, 0.4, -1 };
		System.arraycopy(heights, 0, model.c_y, 0, heights.length);
		onEdt(() -> model._simulation.update());
		double h = 1e-6;
		// Uses a central difference with h = 1e-6, sampled from -0.1 to 1.1 so that points past
		// both ends of the track are checked too.
		for (double x = -0.1; x < 1.1; x += 0.0123)
			assertEquals("at " + x, -(model.cs_function(x + h) - model.cs_function(x - h)) / (2 * h), model.force(x), 0.01);
	}
}
