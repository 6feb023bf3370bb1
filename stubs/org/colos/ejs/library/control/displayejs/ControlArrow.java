/*
 * Stand-in for the simulation library's arrow element: an InteractiveArrow drawn by the plot it is
 * added to.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlElement {
	private final InteractiveArrow element = new InteractiveArrow(this);

	@Override
	public Object getObject() {
		return element;
	}
}
