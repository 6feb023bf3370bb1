/*
 * Stand-in for the simulation library's View interface: what the simulation and the model need of
 * a view. Written from the program's own callers; the real library is not served by any registry.
 */
package org.colos.ejs.library;

import java.awt.Component;

public interface View {

	/** The visual of the element of that name; a window gives its content. */
	Component getComponent(String name);

	/** Restores the elements' fixed properties. */
	void reset();

	/** Pushes the model's values out to the elements. */
	void update();
}
