/*
 * Stand-in for the simulation library's particle element: an InteractiveParticle drawn by the plot it is
 * added to.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlElement {
	private final InteractiveParticle element = new InteractiveParticle(this);

	@Override
	public Object getObject() {
		return element;
	}
}
