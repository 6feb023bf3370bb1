/*
 * Stand-in for the physics library's resource loader: finds a resource along the search paths,
 * each a class path folder, a folder on disk or a URL. Written from the program's own callers.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
	private static final List<String> searchPaths = new ArrayList<String>();

	public static void addSearchPath(String path) {
		if (!searchPaths.contains(path)) searchPaths.add(path);
	}

	/** A class path folder that an applet's resources are in. */
	public static void addAppletSearchPath(String path) {
		addSearchPath(path);
	}

	/** The first resource of that name (a leading "./" is dropped) along the search paths, or null. */
	public static URL getResource(String name) {
		name = name.startsWith("./") ? name.substring(2) : name;
		for (String path : searchPaths) {
			String location = path + name;
			URL url = ResourceLoader.class.getResource(location.startsWith("/") ? location : "/" + location);
			try {
				if (url == null) url = location.contains(":/") ? new URL(location) : new File(location).toURI().toURL();
				InputStream stream = url.openStream();
				stream.close();
				return url;
			} catch (IOException exc) {
				// not along this path
			}
		}
		return null;
	}
}
