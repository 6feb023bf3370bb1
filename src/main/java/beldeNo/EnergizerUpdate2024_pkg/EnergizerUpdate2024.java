/*
 * Simulates a point object moving along a potential-energy curve on [0,1], with the curve built as
 * a piecewise cubic through seven control heights, for an EJS view of energy, force and velocity.
 * The base Model drives the calls: _resetModel allocates and zeroes the state, the initialization
 * pages lay out the x grids, and each step runs the evolution page followed by the constraint
 * pages. The constraint pages clamp the control heights, rebuild the cubic coefficients, and
 * resample the curve and its force for drawing. They then derive the object's energy display
 * values. Those values and the shared `is_running` and selection flags feed the `_method_for_*`
 * callbacks that the view reads.
 */
package beldeNo.EnergizerUpdate2024_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Holds all model state in public fields so the generated view and simulation classes can bind to
 * them by name.
 */
public class EnergizerUpdate2024 extends Model {
	
	/**
	 * Both flags are static so that `_common_initialization` can set them from command-line
	 * arguments before any instance exists.
	 */
	public static boolean _sSwingView = true;
	public static int _sServerPort = -1;
	
	public static int _getServerPort() { return _sServerPort; }
	// Reference to the all views of the model
	public EnergizerUpdate2024Simulation _simulation = null;
	public EnergizerUpdate2024View _view = null;
	// Model itself
	public EnergizerUpdate2024 _model = this;
	
	// --- COMPUTE METHODS FOR PAGES ---------------------
	public void _initializeSolvers() {
		
	}
	
	/**
	 * The inherited `__shouldBreak` flag is cleared first and tested after each page, so once a
	 * page sets it the remaining pages of this pass are skipped; the solvers are then initialized
	 * last.
	 */
	public void _initializeModel() {
		__shouldBreak = false;
		if(_isEnabled_initialization1) _initialization1();
		if(__shouldBreak) return;
		if(_isEnabled_initialization2) _initialization2();
		if(__shouldBreak) return;
		_initializeSolvers();
	}
	
	public void _automaticResetSolvers()
	{
	}
	
	public void _resetSolvers()
	{
	}
	
	/**
	 * Only one evolution page exists, so a step is a single call to `_evolution1` when that page
	 * is enabled.
	 */
	public void _stepModel() {
		__shouldBreak = false;
		if(_isEnabled_evolution1) _evolution1();
		if(__shouldBreak) return;
	}
	
	/**
	 * Runs the constraint pages in a fixed order. The curve samples in `_constraints1` are
	 * therefore taken with the coefficients left by the previous `_constraints2` call, while
	 * `_constraints3` and `_constraints4` see the freshly rebuilt ones.
	 */
	public void _updateModel() {
		__shouldBreak = false;
		if(_isEnabled_constraints1) _constraints1();
		if(__shouldBreak) return;
		if(_isEnabled_constraints2) _constraints2();
		if(__shouldBreak) return;
		if(_isEnabled_constraints3) _constraints3();
		if(__shouldBreak) return;
		if(_isEnabled_constraints4) _constraints4();
		if(__shouldBreak) return;
	}
	
	public void _readFromViewAfterUpdate() {}
	
	/**
	 * Marks the simulation ended and drops every array reference. After this, `cs_function` and
	 * `force` cannot be evaluated.
	 */
	public void _freeMemory() {
		getSimulation().setEnded();
		c_x = null;
		c_y = null;
		p_x = null;
		p_y = null;
		p_dx = null;
		p_dy = null;
		a = null;
		b = null;
		c = null;
		d = null;
		xd = null;
		yf = null;
		dxd = null;
		dyf = null;
		System.gc();
	}
	
	/**
	 * Number of control points; there are `c_n-1` cubic segments, each with one entry in `a`, `b`,
	 * `c` and `d`.
	 */
	public int c_n = 7;
	public double[] c_x;
	public double[] c_y;
	/**
	 * Control-point spacing on [0,1]: with `c_n = 7` this is 1/6, so `c_x` runs 0, 1/6, …, 1.
	 */
	public double ddx = 1.0/(c_n-1);
	/**
	 * Number of sample points used to draw the curve and the force plot.
	 */
	public int p_n = 65;
	public double[] p_x;
	public double[] p_y;
	/**
	 * With `p_n = 65` the samples sit at i/65 for i = 0..64, so the last sample plus one step
	 * reaches exactly x = 1.
	 */
	public double pdx = 1.0/p_n;
	public double[] p_dx;
	public double[] p_dy;
	public double[] a;
	public double[] b;
	public double[] c;
	public double[] d;
	public double[] xd;
	public double[] yf;
	public double[] dxd;
	public double[] dyf;
	/**
	 * Scale for the force plot: the axis, label and force-vector callbacks are all expressed in
	 * multiples of this value.
	 */
	public double flimit = 50.0;
	public double tt = 0.0;
	public double dt = 0.01;
	public double x_obj = 0.1;
	public double y_obj = 0.0;
	public double v_obj = 0.0;
	public double PE_obj = 0.0;
	public double ay_obj = 0.0;
	public double Etot = 0.2;
	public double f_obj = 0.0;
	public double PE_now = 0.0;
	public double KE_now = 0.0;
	public double v_dsp = 0.0;
	/**
	 * The display copies are shifted up by 1.2 from the physical values, and both are recomputed
	 * together in `_constraints4`.
	 */
	public double PE_disp = PE_now+1.2;
	public double Etot_disp = Etot+1.2;
	public boolean obj_state = false;
	public boolean PE_state = true;
	public boolean Etot_state = false;
	public double Emarkerx = 0.5;
	public boolean is_physical = true;
	public boolean warning_display = false;
	public boolean is_running = false;
	public double k1x = 0.0;
	public double k1v = 0.0;
	public double k2x = 0.0;
	public double k2v = 0.0;
	/**
	 * Per-page switches set by `_setPageEnabled`; `_resetModel` turns all of them back on.
	 */
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;
	private boolean _isEnabled_constraints2 = true;
	private boolean _isEnabled_constraints3 = true;
	private boolean _isEnabled_constraints4 = true;
	
	public static String _getEjsModel() { return "/beldeNo/EnergizerUpdate2024.xml"; }
	public static String _getModelDirectory() { return "beldeNo/"; }
	public static Dimension _getEjsAppletDimension() { return new Dimension(1280,720); }
	
	/**
	 * Shared by all instances and keyed by page name; each entry collects one `HtmlPageInfo` per
	 * locale that was registered.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	/**
	 * Creates the set for a new page name on first use. An entry is stored only when
	 * `LocaleItem.getLocaleItem` recognises the locale name, so unknown locales are silently
	 * dropped.
	 */
	public static void _addHtmlPageInfo(String name,String locName,String title,String url)
	{
		Set<HtmlPageInfo> theSet = __htmlPagesMap.get(name);
		if(theSet==null) {
			theSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(name, theSet);
		}
		LocaleItem locale = LocaleItem.getLocaleItem(locName);
		if(locale!=null) theSet.add(new HtmlPageInfo(locale,title,url));
	}
	
	/**
	 * Returns the entry whose locale equals the requested one. If there is none, it returns the
	 * entry flagged as the default locale, or null when the name was never registered or has no
	 * default entry.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String name,LocaleItem locale)
	{
		Set<HtmlPageInfo> theSet = __htmlPagesMap.get(name);
		if(theSet==null) return null;
		HtmlPageInfo defaultInfo = null;
		for(HtmlPageInfo item : theSet) {
			if(item.getLocaleItem().isDefaultItem()) defaultInfo = item;
            if(item.getLocaleItem().equals(locale)) return item;
		}
		return defaultInfo;
	}
	public HtmlPageInfo _getHtmlPageInfo(String name,LocaleItem locale)
	{
		return _getHtmlPageClassInfo(name,locale);
	}
	
	/**
	 * Several paths are added more than once; because the result is a `HashSet`, each distinct
	 * path appears only once.
	 */
	public static Set<String> _getEjsResources() {
		Set<String> theSet = new HashSet<String>();
		theSet.add("/beldeNo/energizer_1.jpg");
		theSet.add("/beldeNo/ejs_gallis_mech_FreeFallRide/450px-SupermanTower-5954.jpg");
		theSet.add("/beldeNo/ejs_gallis_mech_FreeFallRide/clouds3.png");
		theSet.add("/beldeNo/ejs_gallis_mech_FreeFallRide/crash_dummy2.png");
		theSet.add("/beldeNo/ejs_gallis_mech_FreeFallRide/FreeFallRide.xml");
		theSet.add("/beldeNo/ejs_gallis_mech_FreeFallRide/girder2.png");
		theSet.add("/beldeNo/ejs_gallis_mech_FreeFallRide/graph1.png");
		theSet.add("/beldeNo/ejs_gallis_mech_FreeFallRide/graph2.png");
		theSet.add("/beldeNo/ejs_gallis_mech_FreeFallRide.zip");
		theSet.add("/beldeNo/ejs_gallis_mech_SwingRide/Kettenkarussel.png");
		theSet.add("/beldeNo/ejs_gallis_mech_SwingRide/Swing Ride Notes.docx");
		theSet.add("/beldeNo/ejs_gallis_mech_SwingRide/Swing Ride Notes.pdf");
		theSet.add("/beldeNo/ejs_gallis_mech_SwingRide/SwingRide.html");
		theSet.add("/beldeNo/ejs_gallis_mech_SwingRide/SwingRide.xml");
		theSet.add("/beldeNo/ejs_gallis_mech_SwingRide.zip");
		theSet.add("/beldeNo/ejs_src_gallis_XRaySpectrum/XRaySpectrum.ejs");
		theSet.add("/beldeNo/ejs_src_gallis_XRaySpectrum.zip");
		theSet.add("/beldeNo/Energizer.xml");
		theSet.add("/beldeNo/EnergizerUpdate2024.xml");
		theSet.add("/beldeNo/energizer_1.jpg");
		theSet.add("/beldeNo/energizer_2.jpg");
		theSet.add("/beldeNo/energizer_3.jpg");
		theSet.add("/beldeNo/energizer_4.jpg");
		theSet.add("/beldeNo/energizer_5.jpg");
		theSet.add("/beldeNo/energizer_6.jpg");
		theSet.add("/beldeNo/merryMixer/ChaChaBBayBellsFair.png");
		theSet.add("/beldeNo/merryMixer/merry_mixer_v1p2.ejs");
		theSet.add("/beldeNo/simple_circular_motion_rides/carousel.png");
		theSet.add("/beldeNo/simple_circular_motion_rides/merry_go_round_object.png");
		theSet.add("/beldeNo/simple_circular_motion_rides/music_express_hershey.png");
		theSet.add("/beldeNo/simple_circular_motion_rides/NC_controlmarker.png");
		theSet.add("/beldeNo/simple_circular_motion_rides/NC_controlmarker2.png");
		theSet.add("/beldeNo/simple_circular_motion_rides/NC_statemarker.png");
		theSet.add("/beldeNo/simple_circular_motion_rides/NC_statemarker2.png");
		theSet.add("/beldeNo/simple_circular_motion_rides/simple_circular_motion_rides.ejs");
		theSet.add("/beldeNo/simple_circular_motion_rides/simple_circular_motion_rides_NC.ejs");
		theSet.add("/beldeNo/swing_ride/Kettenkarussel.jpg");
		theSet.add("/beldeNo/swing_ride/Kettenkarussel.png");
		theSet.add("/beldeNo/swing_ride/swing_ride/Kettenkarussel.png");
		theSet.add("/beldeNo/swing_ride/swing_rotate.ejs");
		theSet.add("/beldeNo/energizer_5.jpg");
		theSet.add("/beldeNo/energizer_3.jpg");
		theSet.add("/beldeNo/energizer_4.jpg");
		theSet.add("/beldeNo/energizer_6.jpg");
		return theSet;
	}
	
	/**
	 * Always returns true, so the failure branches in `main` and `getModelPane` are not reached by
	 * this code.
	 */
	public static boolean _common_initialization(String args[]) {
		String lookAndFeel = null;
		boolean decorateFrames = true; // true by default
		// Processes known arguments
		if(args!=null) for(int i = 0; i<args.length; i++) {
			// Options that take a value consume the following argument by advancing `i`, so the
			// loop does not treat that value as an option itself.
			if(args[i].equals("-_lookAndFeel")) lookAndFeel = args[++i];
			else if(args[i].equals("-_decorateWindows")) decorateFrames = true;
			else if(args[i].equals("-_doNotDecorateWindows")) decorateFrames = false;
			else if(args[i].equals("-_noSwingView")) _sSwingView = false;
			else if(args[i].equals("-_serverPort")) {
				// A missing or non-numeric port falls back to -1, the same value used when no port
				// is given.
				try { _sServerPort = Integer.parseInt(args[++i]); }
				catch(Exception exc) { _sServerPort = -1; exc.printStackTrace(); }
			}
		}
		// Sets the look and feel
		if(lookAndFeel!=null) {
			OSPRuntime.setLookAndFeel(decorateFrames,lookAndFeel);
		}
		// Sets the search path
		ResourceLoader.addSearchPath("beldeNo/");
		// Now check different usages that can set the path to the library
		boolean pathSet = false;
		// Each system-property probe is wrapped separately so a failure, for example a missing or
		// unparsable "screen" value, does not stop the later setup steps.
		try {
			if("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
		} catch (Exception exc) {
			// ignore it
		}

		try {
			if(System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("E:/bin/EJS/EjsS_5.3_180211/bin/config/");
				pathSet = true;
			}
		} catch (Exception exc) {
			pathSet = false;
		}

		try {
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) {
			// ignore it
		}

		// Sets the library path here only when the `osp_ejs` branch above did not already succeed.
		if(!pathSet) { // if it was not already set by the OSP system 
			Simulation.setPathToLibrary("E:/bin/EJS/EjsS_5.3_180211/bin/config/");
		}
		// Registers the two HTML pages under the default locale, so `_getHtmlPageClassInfo`
		// returns them for any locale that has no entry of its own.
		_addHtmlPageInfo("Intro","_default_","Intro","./EnergizerUpdate2024_Intro_1.html");
		_addHtmlPageInfo("Questions","_default_","Questions","./EnergizerUpdate2024_Intro_2.html");
		return true;
	}
	
	static {
		__translatorUtil = new TranslatorUtil();
	}
	
	/**
	 * Building the model builds its simulation and view, so no further call is needed to start the
	 * program.
	 */
	static public void main(String[] args) {
		if(!_common_initialization(args)) {
			if(OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new EnergizerUpdate2024(args); // the view of the simulation is built inside the simulation
	}
	
	/**
	 * Builds the model into the caller's frame and returns the view element registered as "main".
	 */
	static public JComponent getModelPane(String args[],JFrame frameForModel) {
		if(!_common_initialization(args)) return null;
		EnergizerUpdate2024 model = new EnergizerUpdate2024("main",frameForModel,null,null,args,true);
		return (JComponent) model._getView().getComponent("main");
	}
	public EnergizerUpdate2024() {
		this(null,null,null,null,null,false);
	}
	
	public EnergizerUpdate2024(String[] args) {
		this(null,null,null,null,args,true);
	}
	
	/**
	 * The control window stays hidden while the simulation and view are built and the arguments
	 * are applied. It is then shown only if `-_noSwingView` was not given.
	 */
	public EnergizerUpdate2024(String name,Frame frame,URL _url,LauncherApplet _applet,String[] _arguments,boolean _buildView) {
		ControlWindow.setKeepHidden(true); // do not show until we tell it to
		__theArguments = _arguments;
		__theApplet = _applet; // idem
		// Code that is inserted in all the models to deal with the decimal separator
		NumberFormat nf = NumberFormat.getInstance();
		if (nf instanceof DecimalFormat) {
			DecimalFormat df = (DecimalFormat) nf;
			DecimalFormatSymbols symb = df.getDecimalFormatSymbols();
			// Sets '.' as the decimal separator on the symbols object returned by the default
			// NumberFormat instance, and sets the symbols back on that instance.
			symb.setDecimalSeparator('.');
			df.setDecimalFormatSymbols(symb);
		}
		// End of code inserted in models
		_simulation = new EnergizerUpdate2024Simulation(this,name,frame,_url,_buildView);
		_simulation.processArguments(_arguments);
		if(_sSwingView) ControlWindow.setKeepHidden(false);
	}
	
	public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }
	
	public int _getPreferredStepsPerDisplay() { return 1; }
	
	/**
	 * Maps each page name to its enable flag. An unknown name changes nothing and prints a
	 * warning, and the flag only takes effect on the next initialize, step or update pass.
	 */
	public void _setPageEnabled(String name,boolean enabled) {
		boolean found = false;
		if("csp_init".equals(name)) { found = true; _isEnabled_initialization1 = enabled; }
		if("derivative".equals(name)) { found = true; _isEnabled_initialization2 = enabled; }
		if("Evol Page".equals(name)) { found = true; _isEnabled_evolution1 = enabled; }
		if("csp_const".equals(name)) { found = true; _isEnabled_constraints1 = enabled; }
		if("cubic_spline_parameters".equals(name)) { found = true; _isEnabled_constraints2 = enabled; }
		if("force".equals(name)) { found = true; _isEnabled_constraints3 = enabled; }
		if("object".equals(name)) { found = true; _isEnabled_constraints4 = enabled; }
		if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+name);
	}
	
	/**
	 * Restores every field to its declared start value and reallocates the arrays, sized from
	 * `c_n` and `p_n`. This must run before the pages, which index these arrays without checks.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		_isEnabled_constraints2 = true;
		_isEnabled_constraints3 = true;
		_isEnabled_constraints4 = true;
		c_n = 7;
		c_x = new double[c_n];
		for(int i = 0; i<c_n; i++){
			c_x[i] = 0.0;
		}
		c_y = new double[c_n];
		for(int i = 0; i<c_n; i++){
			c_y[i] = 0.0;
		}
		// `ddx` and `pdx` are recomputed after their counts so they stay consistent if the counts
		// change.
		ddx = 1.0/(c_n-1);
		p_n = 65;
		p_x = new double[p_n];
		for(int i = 0; i<p_n; i++){
			p_x[i] = 0.0;
		}
		p_y = new double[p_n];
		for(int i = 0; i<p_n; i++){
			p_y[i] = 0.0;
		}
		pdx = 1.0/p_n;
		p_dx = new double[p_n];
		for(int i = 0; i<p_n; i++){
			// The horizontal part of every drawing segment is the fixed sample step, while the
			// vertical parts `p_dy` and `dyf` are filled in by the constraint pages.
			p_dx[i] = pdx;
		}
		p_dy = new double[p_n];
		for(int i = 0; i<p_n; i++){
			p_dy[i] = 0.0;
		}
		// Coefficient arrays have one entry per segment, 6 for seven control points.
		a = new double[c_n-1];
		for(int i = 0; i<c_n-1; i++){
			a[i] = 0.0;
		}
		b = new double[c_n-1];
		for(int i = 0; i<c_n-1; i++){
			b[i] = 0.0;
		}
		c = new double[c_n-1];
		for(int i = 0; i<c_n-1; i++){
			c[i] = 0.0;
		}
		d = new double[c_n-1];
		for(int i = 0; i<c_n-1; i++){
			d[i] = 0.0;
		}
		xd = new double[p_n];
		for(int i = 0; i<p_n; i++){
			xd[i] = 0.0;
		}
		yf = new double[p_n];
		for(int i = 0; i<p_n; i++){
			yf[i] = 0.0;
		}
		dxd = new double[p_n];
		for(int i = 0; i<p_n; i++){
			dxd[i] = pdx;
		}
		dyf = new double[p_n];
		for(int i = 0; i<p_n; i++){
			dyf[i] = 0.0;
		}
		flimit = 50.0;
		tt = 0.0;
		dt = 0.01;
		x_obj = 0.1;
		y_obj = 0.0;
		v_obj = 0.0;
		PE_obj = 0.0;
		ay_obj = 0.0;
		Etot = 0.2;
		f_obj = 0.0;
		PE_now = 0.0;
		KE_now = 0.0;
		v_dsp = 0.0;
		PE_disp = PE_now+1.2;
		Etot_disp = Etot+1.2;
		obj_state = false;
		PE_state = true;
		Etot_state = false;
		Emarkerx = 0.5;
		is_physical = true;
		warning_display = false;
		is_running = false;
		k1x = 0.0;
		k1v = 0.0;
		k2x = 0.0;
		k2v = 0.0;
	}
	
	/**
	 * Places the control points and curve samples on evenly spaced x positions, 0 to 1 for the
	 * control points and 0 to 64/65 for the samples.
	 */
	public void _initialization1() {
		for(int i = 0; i<c_n; i++)
		{
			c_x[i]=i*ddx;
		}
		for(int i = 0; i<p_n; i++)
		{
			p_x[i]=i*pdx;
		}
	}
	
	/**
	 * Gives the force plot the same x positions as the curve samples.
	 */
	public void _initialization2() {
		for(int i = 0; i<p_n; i++)
		{
			xd[i]=i*pdx;
		}
	}
	
	/**
	 * Advances the object by one time step with a two-stage midpoint scheme, treating the mass as
	 * 1, so that kinetic energy is v²/2. The speed is then corrected to match the total energy,
	 * and the run pauses when the object leaves [-0.02, 1.02].
	 */
	public void _evolution1() {
		// On the first step after `starter` resets `tt`, the speed is set from the energy. For
		// example, with `Etot = 0.2` and `PE_obj = 0` it is sqrt(0.4) ≈ 0.632. The sign is always
		// positive, so motion starts to the right.
		if(tt<=0.0){
			v_obj = Math.sqrt(2.0*(Etot-PE_obj));
		}
		tt = tt+dt;
		// The first stage is the slope at the current state; the second stage re-evaluates
		// velocity and force at the half-step point, and only the second stage is applied.
		k1x = dt*v_obj;
		k1v = dt*force(x_obj);
		k2x = dt*(v_obj+0.5*k1v);
		k2v = dt*force(x_obj+0.5*k1x);
		x_obj = x_obj+k2x;
		v_obj = v_obj+k2v;
		PE_now = cs_function(x_obj);
		// Keeps the direction of motion but takes its size from Etot - PE_now, or zero where the
		// step overshot a turning point. A velocity that is exactly zero stays zero, because the
		// sign cannot be found from it.
		if(Math.abs(v_obj)>0.0){
			v_obj = Math.sqrt(2.0*Math.max(Etot-PE_now,0.0))*v_obj/Math.abs(v_obj);
		}else{
			v_obj = 0.0;
		}
		// Leaving the range pauses the run through `pauser`, which also clears `is_running` so
		// that the editing handles become usable again.
		if(x_obj>=1.02){
			pauser();
		}
		if(x_obj<=-0.02){
			pauser();
		}
	}
	
	/**
	 * Re-spaces the control points and keeps every control height within [-1, 1], even after a
	 * drag in the view.
	 */
	public void _constraints1() {
		for(int i = 0; i<c_n; i++){
			c_x[i]=i*ddx;
			// Clamping before the coefficients are rebuilt keeps the curve's control heights
			// bounded.
			c_y[i] = Math.min(c_y[i],1.0);
			c_y[i] = Math.max(c_y[i],-1.0);
		}
		for(int i = 0; i<p_n; i++){
			double loc_x = i*pdx;
			p_y[i] = cs_function(loc_x);
			// Forward difference over one sample step, used as the vertical extent of each drawn
			// segment. The last sample reaches x = 1, which falls in the final segment.
			p_dy[i] = cs_function(loc_x+pdx)-cs_function(loc_x);
		}
	}
	
	/**
	 * Rebuilds the cubic coefficients of each segment as fixed linear combinations of the seven
	 * control heights. Segment i starts at height `c_y[i]`, and its slope and curvature terms come
	 * from the weights below.
	 */
	public void _constraints2() {
		a[0] = c_y[0];
		a[1] = c_y[1];
		a[2] = c_y[2];
		a[3] = c_y[3];
		a[4] = c_y[4];
		a[5] = c_y[5];
		b[0] = -9.8038*c_y[0]+14.627*c_y[1]+-6.1148*c_y[2]+1.6364*c_y[3]+-0.43062*c_y[4]+0.10048*c_y[5]+-0.014354*c_y[6];
		b[1] = -2.1962*c_y[0]+-2.6268*c_y[1]+6.1148*c_y[2]+-1.6364*c_y[3]+0.43062*c_y[4]+-0.10048*c_y[5]+0.014354*c_y[6];
		b[2] = 0.58852*c_y[0]+-4.1196*c_y[1]+-0.3445*c_y[2]+4.9091*c_y[3]+-1.2919*c_y[4]+0.30144*c_y[5]+-0.043062*c_y[6];
		b[3] = -0.15789*c_y[0]+1.1053*c_y[1]+-4.7368*c_y[2]+4.7368*c_y[4]+-1.1053*c_y[5]+0.15789*c_y[6];
		b[4] = 0.043062*c_y[0]+-0.30144*c_y[1]+1.2919*c_y[2]+-4.9091*c_y[3]+0.3445*c_y[4]+4.1196*c_y[5]+-0.58852*c_y[6];
		b[5] = -0.014354*c_y[0]+0.10048*c_y[1]+-0.43062*c_y[2]+1.6364*c_y[3]+-6.1148*c_y[4]+2.6268*c_y[5]+2.1962*c_y[6];
		c[0] = 22.823*c_y[0]+-51.761*c_y[1]+36.689*c_y[2]+-9.8182*c_y[3]+2.5837*c_y[4]+-0.60287*c_y[5]+0.086124*c_y[6];
		c[1] = 22.823*c_y[0]+-51.761*c_y[1]+36.689*c_y[2]+-9.8182*c_y[3]+2.5837*c_y[4]+-0.60287*c_y[5]+0.086124*c_y[6];
		c[2] = -6.1148*c_y[0]+42.804*c_y[1]+-75.445*c_y[2]+49.091*c_y[3]+-12.919*c_y[4]+3.0144*c_y[5]+-0.43062*c_y[6];
		c[3] = 1.6364*c_y[0]+-11.455*c_y[1]+49.091*c_y[2]+-78.545*c_y[3]+49.091*c_y[4]+-11.455*c_y[5]+1.6364*c_y[6];
		c[4] = -0.43062*c_y[0]+3.0144*c_y[1]+-12.919*c_y[2]+49.091*c_y[3]+-75.445*c_y[4]+42.804*c_y[5]+-6.1148*c_y[6];
		c[5] = 0.086124*c_y[0]+-0.60287*c_y[1]+2.5837*c_y[2]+-9.8182*c_y[3]+36.689*c_y[4]+-51.761*c_y[5]+22.823*c_y[6];
		// With both end values of `d` at zero, the first and last segments are quadratics rather
		// than cubics.
		d[0] = 0.0;
		d[1] = -57.876*c_y[0]+189.13*c_y[1]+-224.27*c_y[2]+117.82*c_y[3]+-31.005*c_y[4]+7.2344*c_y[5]+-1.0335*c_y[6];
		d[2] = 15.502*c_y[0]+-108.52*c_y[1]+249.07*c_y[2]+-255.27*c_y[3]+124.02*c_y[4]+-28.938*c_y[5]+4.134*c_y[6];
		d[3] = -4.134*c_y[0]+28.938*c_y[1]+-124.02*c_y[2]+255.27*c_y[3]+-249.07*c_y[4]+108.52*c_y[5]+-15.502*c_y[6];
		d[4] = 1.0335*c_y[0]+-7.2344*c_y[1]+31.005*c_y[2]+-117.82*c_y[3]+224.27*c_y[4]+-189.13*c_y[5]+57.876*c_y[6];
		d[5] = 0.0;
	}
	
	/**
	 * Samples the force at the same x positions as the curve and stores forward differences for
	 * drawing, as `_constraints1` does for the potential.
	 */
	public void _constraints3() {
		for(int i = 0; i<p_n; i++){
			double loc_x = i*pdx;
			yf[i] = force(loc_x);
			dyf[i] = force(loc_x+pdx)-yf[i];
		}
		Emarkerx = 0.5;
	}
	
	/**
	 * Recomputes the object's potential, force and energy split at its current position, whether
	 * it was set by a step or by a drag.
	 */
	public void _constraints4() {
		PE_obj = cs_function(x_obj);
		PE_now = PE_obj;
		y_obj = 0.0;
		f_obj = force(x_obj);
		warning_display = false;
		// When the total energy is below the local potential the state is flagged as unphysical
		// and the kinetic energy shown is 0. The warning is raised only while the run is stopped,
		// and `v_dsp` keeps its previous value.
		if(Etot>=PE_obj){
			is_physical = true;
			KE_now = Etot-PE_obj;
			if(Math.abs(v_obj)>0.0){
				v_dsp = Math.sqrt(2.0*(Etot-PE_obj))*v_obj/Math.abs(v_obj);
			}else{
				v_dsp = Math.sqrt(2.0*(Etot-PE_obj));
			}
		}else{
			is_physical = false;
			// A zero velocity yields a positive display speed in the branch above, matching the
			// rightward start that `_evolution1` uses.
			if(!is_running){
				warning_display = true;
			}
			KE_now = 0.0;
		}
		PE_disp = PE_now+1.2;
		Etot_disp = Etot+1.2;
	}
	
	/**
	 * Evaluates the piecewise cubic at `xc`. A point below the first control point uses segment 0,
	 * and a point at or beyond the last uses the final segment, so values outside [0,1] are
	 * extrapolated from those end cubics.
	 */
	public double cs_function(double xc) {
		int seg = 1;
		// `c_x` must already hold increasing positions, since the search below relies on that
		// order.
		if(xc<c_x[0]){
			seg = 0;
		}else if(xc>=c_x[c_n-1]){
			seg = c_n-2;
		}else{
			for(int i = 0; i<c_n-1; i++){
				if(xc>=c_x[i]&&xc<c_x[i+1]){
					seg = i;
					break;
				}
			}
		}
		// position relative to the start of the segment
		double dx = xc-c_x[seg];
		// Horner form of a + b·dx + c·dx² + d·dx³. For example, x = 0.3 falls in segment 1 (1/6 ≤
		// 0.3 < 1/3), so dx ≈ 0.133.
		return a[seg]+(b[seg]+(c[seg]+d[seg]*dx)*dx)*dx;
	}
	
	/**
	 * Uses the same segment choice as `cs_function` and returns the negative slope of that
	 * segment's cubic, so the force points downhill on the curve.
	 */
	public double force(double xc) {
		int seg = 1;
		if(xc<c_x[0]){
			seg = 0;
		}else if(xc>=c_x[c_n-1]){
			seg = c_n-2;
		}else{
			for(int i = 0; i<c_n-1; i++){
				if(xc>=c_x[i]&&xc<c_x[i+1]){
					seg = i;
					break;
				}
			}
		}
		// position relative to the start of the segment
		double dx = xc-c_x[seg];
		// Derivative of the cubic in Horner form: b + 2c·dx + 3d·dx².
		return -(b[seg]+(2.0*c[seg]+3.0*d[seg]*dx)*dx);
	}
	
	/**
	 * Resetting `tt` makes the first evolution step recompute the speed from the energy. Clearing
	 * the three selection flags leaves no editing mode active during the run.
	 */
	public void starter() {
		tt = 0.0;
		is_running = true;
		obj_state = false;
		PE_state = false;
		Etot_state = false;
		_play();
	}
	
	public void pauser() {
		is_running = false;
		_pause();
	}
	
	public void resetter() {
		is_running = false;
		_reset();
	}
	
	/**
	 * The three `sel_` methods make exactly one selection flag true and also pause the run, so
	 * editing never happens while stepping.
	 */
	public void sel_obj() {
		obj_state = true;
		PE_state = false;
		Etot_state = false;
		pauser();
	}
	
	public void sel_PE() {
		obj_state = false;
		PE_state = true;
		Etot_state = false;
		pauser();
	}
	
	public void sel_Etot() {
		obj_state = false;
		PE_state = false;
		Etot_state = true;
		pauser();
	}
	
	/**
	 * Returns the object to its start position and time. The energy values that depend on the
	 * position are refreshed only when the constraint pages next run.
	 */
	public void resetTime() {
		pauser();
		tt = 0.0;
		x_obj = 0.1;
	}
	
	/**
	 * Keeps a dragged object within [0,1], for example turning 1.3 into 1.0 and -0.2 into 0.0.
	 */
	public void object_limits() {
		x_obj = Math.max(Math.min(x_obj,1.0),0.0);
	}
	
	public boolean _method_for_csp_markers_visible() {
		return !is_running;
	}
	
	public boolean _method_for_csp_markers_enabled() {
		return !is_running;
	}
	
	public boolean _method_for_ghost_obj_visible() {
		return !obj_state;
	}
	
	/**
	 * Height of the kinetic-energy bar, the gap between the total energy and the potential; the
	 * `KE2` variant is its negative, for when the potential lies above the total.
	 */
	public double _method_for_KE_sizey() {
		return Etot-PE_obj;
	}
	
	public double _method_for_KE2_sizey() {
		return PE_obj-Etot;
	}
	
	public double _method_for_KElabel_x() {
		return x_obj+0.015;
	}
	
	public double _method_for_KElabel_y() {
		return 0.5*(PE_obj+Etot);
	}
	
	public boolean _method_for_obj_marker_enabled() {
		return !is_running;
	}
	
	public void _method_for_obj_marker_dragaction() {
		object_limits();
	}
	
	public boolean _method_for_Etot_handle_visible() {
		return !is_running;
	}
	
	public boolean _method_for_Etot_handle_enabled() {
		return !is_running;
	}
	
	public double _method_for_E_tot_label_y() {
		return Etot+0.03;
	}
	
	/**
	 * The force axis spans ±1.2·`flimit`, which with `flimit = 50` is ±60, leaving margin around
	 * the ±50 y-axis drawn below.
	 */
	public double _method_for_force_minimumY() {
		return -1.2*flimit;
	}
	
	public double _method_for_force_maximumY() {
		return 1.2*flimit;
	}
	
	public double _method_for_yaxisf_y() {
		return -flimit;
	}
	
	public double _method_for_yaxisf_sizey() {
		return 2.0*flimit;
	}
	
	public double _method_for_text2_y() {
		return 0.92*flimit;
	}
	
	/**
	 * Scales the force into curve units, so f = 25 with `flimit = 50` draws a vector 0.5 long; the
	 * label callback below adds the same offset to `x_obj`.
	 */
	public double _method_for_force_vector_sizex() {
		return f_obj/flimit;
	}
	
	public void _method_for_object_motion_marker_dragaction() {
		object_limits();
	}
	
	public double _method_for_F_vec_label_x() {
		return x_obj+f_obj/flimit;
	}
	
	/**
	 * Velocity vectors are drawn at one tenth of `v_dsp`, so a speed of 0.632 draws a vector about
	 * 0.063 long.
	 */
	public double _method_for_velocity_vec_sizex() {
		return v_dsp*0.1;
	}
	
	public double _method_for_v_vec_label_x() {
		return x_obj+0.1*v_dsp;
	}
	
	/**
	 * The button callbacks delegate to the helpers above, so pressing start, pause, reset or a
	 * selection button has the same effect as calling that helper.
	 */
	public void _method_for_twoStateButton_actionOn() {
		starter();
	}
	
	public void _method_for_twoStateButton_actionOff() {
		pauser();
	}
	
	public void _method_for_stepButton_action() {
		_step();
	}
	
	public void _method_for_resetTime_action() {
		resetTime();
	}
	
	public void _method_for_resetButton_action() {
		resetter();
	}
	
	public void _method_for_PE_actionon() {
		sel_PE();
	}
	
	public void _method_for_Object_actionon() {
		sel_obj();
	}
	
	public void _method_for_Etot_actionon() {
		sel_Etot();
	}
	
}
