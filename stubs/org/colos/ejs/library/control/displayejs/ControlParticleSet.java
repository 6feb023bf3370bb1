/*
 * Stand-in for the simulation library's set of particles: an ElementSet of elementnumber
 * InteractiveParticles drawn by the plot it is added to.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticleSet extends ControlElement {
	private final ElementSet set = new ElementSet(new InteractiveParticle(this));

	@Override
	public Object getObject() {
		return set;
	}
}
