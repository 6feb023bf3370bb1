/*
 * Stand-in for the simulation library's MoodleConnection. The Moodle server can't be had here, so
 * this keeps the applet's six Moodle values and the simulation, and sends nothing.
 */
package org.colos.ejs.library;

import java.util.LinkedHashMap;
import java.util.Map;

public class MoodleConnection {
	public final Map<String, String> parameters = new LinkedHashMap<String, String>();
	public final Simulation simulation;

	public MoodleConnection(LauncherApplet applet, Simulation simulation) {
		for (String name : new String[] { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" })
			parameters.put(name, applet.getParameter(name));
		this.simulation = simulation;
	}
}
