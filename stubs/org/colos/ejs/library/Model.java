/*
 * Stand-in for the simulation library's Model base class: the life-cycle calls a model hands on to
 * its simulation, and the pages the simulation runs. Written from the program's own callers.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
	public static TranslatorUtil __translatorUtil;
	public boolean __shouldBreak = false;
	public String[] __theArguments;
	public LauncherApplet __theApplet;

	public abstract Simulation _getSimulation();

	public abstract View _getView();

	public abstract void _resetModel();

	public abstract void _initializeModel();

	public abstract void _stepModel();

	public abstract void _updateModel();

	public abstract void _freeMemory();

	public abstract HtmlPageInfo _getHtmlPageInfo(String name, LocaleItem locale);

	public Simulation getSimulation() {
		return _getSimulation();
	}

	public boolean _isApplet() {
		return __theApplet != null;
	}

	public LauncherApplet _getApplet() {
		return __theApplet;
	}

	public void _play() {
		getSimulation().play();
	}

	public void _pause() {
		getSimulation().pause();
	}

	public void _step() {
		getSimulation().step();
	}

	public void _reset() {
		getSimulation().reset();
	}

	public void _initialize() {
		getSimulation().initialize();
	}
}
