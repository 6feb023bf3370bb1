/*
 * Stand-in for the simulation library's set of arrows: an ElementSet of elementnumber
 * InteractiveArrows drawn by the plot it is added to.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrowSet extends ControlElement {
	private final ElementSet set = new ElementSet(new InteractiveArrow(this));

	@Override
	public Object getObject() {
		return set;
	}
}
