/*
 * Stand-in for the simulation library's Simulation: runs the model on a Swing timer, keeps the
 * view in step with it, and holds the description pages. Written from the program's own callers.
 */
package org.colos.ejs.library;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
	private static String pathToLibrary;
	public VideoUtil videoUtil;
	public MoodleConnection moodle;
	private Model model;
	private View view;
	private URL codebase;
	private boolean underEjs, autoplay, ended;
	private int stepsPerDisplay = 1;
	private final Timer timer = new Timer(50, event -> runFrame());
	private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
	private final List<String> pageNames = new ArrayList<String>();
	private final List<Dimension> pageSizes = new ArrayList<Dimension>();
	private JTabbedPane descriptionPanel;
	private JFrame descriptionWindow;

	public static void setPathToLibrary(String path) {
		pathToLibrary = path;
	}

	public void setUnderEjs(boolean underEjs) {
		this.underEjs = underEjs;
	}

	/** True when the run was started from the editor (the osp_ejs property). */
	public boolean isUnderEjs() {
		return underEjs;
	}

	public void setCodebase(URL codebase) {
		this.codebase = codebase;
	}

	public void setModel(Model model) {
		this.model = model;
	}

	public Model getModel() {
		return model;
	}

	public void setView(View view) {
		this.view = view;
	}

	public void setFPS(int fps) {
		timer.setDelay(1000 / fps);
	}

	public void setStepsPerDisplay(int steps) {
		stepsPerDisplay = steps;
	}

	public void setAutoplay(boolean autoplay) {
		this.autoplay = autoplay;
	}

	/** The options this program knows are read by the model's _common_initialization: none is left here. */
	public void processArguments(String[] args) {
	}

	public boolean isPlaying() {
		return timer.isRunning();
	}

	public boolean isPaused() {
		return !isPlaying();
	}

	public void play() {
		if (!ended) timer.start();
	}

	public void pause() {
		timer.stop();
	}

	/** One step of the model, then the view. */
	public void step() {
		model._stepModel();
		update();
	}

	private void runFrame() {
		for (int i = 0; i < stepsPerDisplay && isPlaying(); i++)
			model._stepModel();
		update();
	}

	/** Brings the model's derived values up to date, then shows them. */
	public void update() {
		if (ended) return;
		model._updateModel();
		view.update();
	}

	/** The second action of every view element: a running simulation updates by itself. */
	public void updateAfterModelAction() {
		if (!isPlaying()) update();
	}

	public void reset() {
		pause();
		model._resetModel();
		view.reset();
		model._initializeModel();
		update();
		if (autoplay) play();
	}

	public void initialize() {
		model._initializeModel();
		update();
	}

	/** Stops the run for good. */
	public void setEnded() {
		ended = true;
		pause();
	}

	public void onExit() {
		pause();
		model._freeMemory();
	}

	/** The applet the model runs in, or null. */
	public LauncherApplet initMoodle() {
		return model._getApplet();
	}

	public LocaleItem getLocaleItem() {
		return localeItem;
	}

	/** Takes the locale item (an unknown one, null, keeps the current) and, unless kept, the view's texts for it. */
	public void setLocaleItem(LocaleItem item, boolean keepViewTexts) {
		if (item != null) localeItem = item;
		if (!keepViewTexts) setViewLocale();
	}

	/** Sets the view's texts for the locale item; the program's simulation gives them. */
	protected void setViewLocale() {
	}

	/** A description page of that name, shown in a window of that size when the view asks. */
	public void addDescriptionPage(String name, int width, int height, boolean shown) {
		if (!shown) return;
		pageNames.add(name);
		pageSizes.add(new Dimension(width, height));
	}

	/** Builds one tab per description page, found through the model and the resource search paths. */
	public void recreateDescriptionPanel() {
		descriptionPanel = new JTabbedPane();
		for (String name : pageNames) {
			HtmlPageInfo info = model._getHtmlPageInfo(name, localeItem);
			if (info == null) continue;
			JEditorPane page = new JEditorPane();
			page.setEditable(false);
			URL url = ResourceLoader.getResource(info.getLink());
			try {
				if (url == null) throw new IOException("Page not found: " + info.getLink());
				page.setPage(url);
			} catch (IOException exc) {
				page.setText(exc.getMessage());
			}
			descriptionPanel.addTab(info.getTitle(), new JScrollPane(page));
		}
		if (descriptionWindow != null) descriptionWindow.setContentPane(descriptionPanel);
	}

	/** Opens the description pages in their window. */
	public void showDescription() {
		if (descriptionWindow == null) {
			descriptionWindow = new JFrame("Description");
			descriptionWindow.setContentPane(descriptionPanel);
			descriptionWindow.setSize(pageSizes.isEmpty() ? new Dimension(651, 306) : pageSizes.get(0));
		}
		descriptionWindow.setVisible(true);
	}
}
