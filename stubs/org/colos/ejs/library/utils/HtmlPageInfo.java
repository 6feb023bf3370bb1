/*
 * Stand-in for the simulation library's HtmlPageInfo: a description page's title and link for one
 * locale. Written from the program's own callers.
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
	private final LocaleItem localeItem;
	private final String title;
	private final String link;

	public HtmlPageInfo(LocaleItem localeItem, String title, String link) {
		this.localeItem = localeItem;
		this.title = title;
		this.link = link;
	}

	public LocaleItem getLocaleItem() {
		return localeItem;
	}

	public String getTitle() {
		return title;
	}

	public String getLink() {
		return link;
	}
}
