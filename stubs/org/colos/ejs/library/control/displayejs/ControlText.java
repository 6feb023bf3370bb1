/*
 * Stand-in for the simulation library's text element: an InteractiveText drawn by the plot it is
 * added to.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlElement {
	private final InteractiveText element = new InteractiveText(this);

	@Override
	public Object getObject() {
		return element;
	}
}
