/*
 * Stand-in for the simulation library's LocaleItem: a locale by name, "_default_" being the
 * program's own default texts. Written from the program's own callers.
 */
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
	private static final String DEFAULT = "_default_";
	private final String name;

	private LocaleItem(String name) {
		this.name = name;
	}

	/** The item of that name: "_default_" or an available locale such as "es"; null for any other name. */
	public static LocaleItem getLocaleItem(String name) {
		if (DEFAULT.equals(name)) return new LocaleItem(name);
		for (Locale locale : Locale.getAvailableLocales())
			if (locale.toString().equals(name)) return new LocaleItem(name);
		return null;
	}

	public boolean isDefaultItem() {
		return DEFAULT.equals(name);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof LocaleItem && ((LocaleItem) other).name.equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}
}
