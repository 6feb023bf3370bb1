package beldeNo.EnergizerUpdate2024_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Applet entry point that builds the EnergizerUpdate2024 model and hands lifecycle calls on to it.
 */
public class EnergizerUpdate2024Applet extends LauncherApplet {

	public EnergizerUpdate2024Applet () {
		super();
	}

	static { // Ask that OSP does not load the tools we do not need
	  // Set in a static block so the flags are in place before any OSP tool loading starts.
	  OSPRuntime.loadTranslatorTool = false;
	  OSPRuntime.loadVideoTool = false;
	  OSPRuntime.loadDataTool = false;
	  OSPRuntime.loadExportTool = false;
	}

	/**
	 * Initializes the applet
	 */
	public void init() {
		super.init();
		// Search paths are added before the model is built so resources under beldeNo can be found
		// while it loads.
		ResourceLoader.addAppletSearchPath("/beldeNo/");
		ResourceLoader.addSearchPath(getCodeBase()+"beldeNo/");
		ResourceLoader.addSearchPath("beldeNo/");
		EnergizerUpdate2024._addHtmlPageInfo("Intro", "_default_", "Intro", "./EnergizerUpdate2024_Intro_1.html");
		EnergizerUpdate2024._addHtmlPageInfo("Questions", "_default_", "Questions", "./EnergizerUpdate2024_Intro_2.html");
		
		// With a parent frame the model gets the "main" name and that frame; without one it is
		// built with null name and frame.
		if (getParentFrame()!=null) {
		  _model = new EnergizerUpdate2024("main",getParentFrame(),getCodeBase(),this,null,true);
		  _simulation = _model._getSimulation();
		  _view = _model._getView();
		}
		else {
    		_model = new EnergizerUpdate2024(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
		
		// Runs after either branch, so _simulation must already be set here or this throws.
		_simulation.initMoodle();
		
	}

	/**
	 * Resets the applet
	 */
	public void _reset() {
			_model._reset();
	}

	/**
	 * Initializes the applet
	 */
	public void _initialize() {
		_model._initialize();
	}
	
	/**
	 * Called when the applet stops
	 */
	public void stop() {
		_model.getSimulation().onExit();
	}
	
}
