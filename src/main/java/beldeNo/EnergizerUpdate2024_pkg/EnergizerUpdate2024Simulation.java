/*
 * Sets up the simulation side of an EJS model. The constructor links the model, its view and its
 * applet. It sets the frame rate and steps per display, resets the model, registers two
 * description pages and applies a locale. setViewLocale pushes fixed titles, sizes, label texts,
 * number formats, tooltips and button images onto named view elements, then lets the superclass
 * finish. initMoodle opens a MoodleConnection only when the hosting applet supplies all six
 * required parameters. The window list and the main window both report the single window "main".
 */
package beldeNo.EnergizerUpdate2024_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class EnergizerUpdate2024Simulation extends Simulation {

	/**
	 * Typed reference to the same view passed to setView, so setViewLocale can look up its
	 * elements by name.
	 */
	private EnergizerUpdate2024View mMainView;

  public EnergizerUpdate2024Simulation (EnergizerUpdate2024 _model, String name, 
				Frame frame, URL _codebase, boolean _reset) {
  	videoUtil = new VideoUtil();
	// Only a property value of exactly "true" counts as running under EJS. If reading the property
	// throws, for example a SecurityException in a sandboxed applet, the simulation is treated as
	// not under EJS.
	try { setUnderEjs( "true".equals(System.getProperty("osp_ejs")) ); } catch (Exception _exc) { setUnderEjs(false); }
	setCodebase(_codebase);
    setModel(_model);
  	// The model's _simulation and _view fields are filled here, so code that reaches them through
  	// the model gets this simulation and the view built on the next line.
  	_model._simulation = this;
    mMainView = _model._view = new EnergizerUpdate2024View (this,name,frame);
    setView(_model._view);
	// Only applet runs capture the "main" window into the applet; standalone runs skip this.
	if (_model._isApplet()) _model._getApplet().captureWindow(_model,"main");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // With _reset true, autoplay is switched off before reset; otherwise reset runs first. In both
    // branches autoplay ends up false.
    if (_reset) { setAutoplay(false);  reset(); }
    else { reset(); setAutoplay(false); }
	// The page names match the names the applet registers with _addHtmlPageInfo, "Intro" and
	// "Questions". The panel is rebuilt after both are added so it includes them.
	addDescriptionPage("Intro", 651, 306, true);
	addDescriptionPage("Questions", 651, 306, true);
	recreateDescriptionPanel();
	// If there is no applet or it has no "locale" parameter, the current locale item is applied
	// again. Otherwise the parameter string picks the locale item.
	if (_model._getApplet()==null || _model._getApplet().getParameter("locale")==null) setLocaleItem(getLocaleItem(),false);
	else setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
  }

	/**
	 * Holds one entry, "main", the same name getMainWindow returns.
	 */
	public List<String> getWindowsList() {
		List<String> windowNames = new ArrayList<String>();
		windowNames.add("main");
		return windowNames;
	}

	public String getMainWindow() {
		return "main";
	}
	
  protected void setViewLocale() {
	// The main window gets a 1280 by 720 size, while each of the three plot panels below is set to
	// 960 by 230.
	mMainView.getConfigurableElement("main").setProperty("title", "Potential Energy Explorer").setProperty("size", "1280,720");
	mMainView.getConfigurableElement("plts").setProperty("size", "930,720");
	mMainView.getConfigurableElement("energy").setProperty("size", "960,230"); // energy panel
	mMainView.getConfigurableElement("warning_top").setProperty("text", "warning: kinetic energy is negative!");
	mMainView.getConfigurableElement("csp_markers");
	mMainView.getConfigurableElement("yaxis");
	mMainView.getConfigurableElement("segments");
	mMainView.getConfigurableElement("ghost_obj");
	mMainView.getConfigurableElement("text").setProperty("text", "Energy");
	mMainView.getConfigurableElement("KE");
    mMainView.getConfigurableElement("KE2");
	mMainView.getConfigurableElement("KElabel").setProperty("text", "KE");
	mMainView.getConfigurableElement("obj_marker");
	mMainView.getConfigurableElement("Etot_marker");
	mMainView.getConfigurableElement("Etot_handle");
	mMainView.getConfigurableElement("PE_graph_label").setProperty("text", "PE");
	mMainView.getConfigurableElement("E_tot_label");
	mMainView.getConfigurableElement("force").setProperty("size", "960,230"); // force panel
	mMainView.getConfigurableElement("xaxisf");
	mMainView.getConfigurableElement("yaxisf");
	mMainView.getConfigurableElement("text2").setProperty("text", "Force");
	mMainView.getConfigurableElement("derivativesegs");
	mMainView.getConfigurableElement("object_in_motion").setProperty("size", "960,230"); // object in motion panel
	mMainView.getConfigurableElement("xaxism");
	mMainView.getConfigurableElement("force_vector");
	mMainView.getConfigurableElement("motion_label").setProperty("text", "Object's Motion");
	mMainView.getConfigurableElement("object_motion_marker");
	mMainView.getConfigurableElement("warning").setProperty("text", "warning: kinetic energy is negative!");
	mMainView.getConfigurableElement("F_vec_label").setProperty("text", "F");
	mMainView.getConfigurableElement("velocity_vec");
	mMainView.getConfigurableElement("v_vec_label").setProperty("text", "v");
	mMainView.getConfigurableElement("energyPanel");
	mMainView.getConfigurableElement("meters");
	mMainView.getConfigurableElement("PEBar").setProperty("size", "50,100"); // energy meter bars
	mMainView.getConfigurableElement("KEBar").setProperty("size", "50,100");
	mMainView.getConfigurableElement("EBar").setProperty("size", "50,100");
	mMainView.getConfigurableElement("meter_labels");
	// The energy readouts show two decimals. dtField further down shows three, so a time step of
	// 0.0125 would display as 0.013 (standard rounding assumed).
	mMainView.getConfigurableElement("peField").setProperty("format", "0.00");
	mMainView.getConfigurableElement("keField").setProperty("format", "0.00");
	mMainView.getConfigurableElement("eField").setProperty("format", "0.00");
	mMainView.getConfigurableElement("PE_label").setProperty("text", "PE");
	mMainView.getConfigurableElement("KE_label").setProperty("text", "KE");
	mMainView.getConfigurableElement("E_label");
	mMainView.getConfigurableElement("controlPanel");
	mMainView.getConfigurableElement("buttonPanel").setProperty("size", "120,20");
	// The two-state button shows the play image in one state and the pause image in the other.
	mMainView.getConfigurableElement("twoStateButton").setProperty("tooltip", "Starts and stops the simulation.").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
	mMainView.getConfigurableElement("stepButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/step.gif").setProperty("tooltip", "Steps the simulation.");
	mMainView.getConfigurableElement("resetTime").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset1.gif").setProperty("tooltip", "Resets time.");
	mMainView.getConfigurableElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip", "Resets the simulation to its default state.");
	mMainView.getConfigurableElement("paramPanel");
	mMainView.getConfigurableElement("dtPanel");
	mMainView.getConfigurableElement("dtlabel").setProperty("text", "$\\Delta$t =");
	mMainView.getConfigurableElement("dtField").setProperty("format", "0.000").setProperty("size", "50,23");
	mMainView.getConfigurableElement("tPanel");
	mMainView.getConfigurableElement("tLabel").setProperty("text", " t = ");
	mMainView.getConfigurableElement("tField").setProperty("size", "50,23");
	mMainView.getConfigurableElement("change_select");
	mMainView.getConfigurableElement("Label").setProperty("text", "change:").setProperty("size", "150,15");
	mMainView.getConfigurableElement("PE").setProperty("text", "PE");
	mMainView.getConfigurableElement("Object").setProperty("text", "Object");
	mMainView.getConfigurableElement("Etot");
    // The superclass version runs after every element property above has been set.
    super.setViewLocale();
  }

  /**
   * A null result from super.initMoodle is returned unchanged with no connection made. Otherwise
   * all six parameters must be present. For example, an applet that supplies everything except
   * "username" gets no new MoodleConnection, and the moodle field keeps whatever value it already
   * had.
   */
  public LauncherApplet initMoodle() {
	  LauncherApplet launcherApplet = super.initMoodle();
	  if (launcherApplet!=null && launcherApplet.getParameter("moodle_upload_file")!=null 
			&& launcherApplet.getParameter("ejsapp_id")!=null && launcherApplet.getParameter("user_id")!=null 
			&& launcherApplet.getParameter("context_id")!=null && launcherApplet.getParameter("language")!=null 
			&& launcherApplet.getParameter("username")!=null)
		  moodle = new MoodleConnection(launcherApplet, this);
	  return (launcherApplet);
  }
  
}
