/*
 * Builds and runs the EJS view for the energy simulation: it creates the frames, panels, plots,
 * bars and buttons, binds their properties to named model fields or to _model methods, and keeps
 * the view and the model in step. Values flow out in propagateValues, which copies each model
 * field into the view under the same name. Values flow back in read(name), which copies one
 * changed view value into the model. blockVariable sets a per-name flag that stops propagateValues
 * from overwriting a value, and read(name) or reset() clears that flag. The constructor fixes the
 * order of setup: reset the model, build the controls on the Swing event thread, push values, then
 * register a listener for each bound name. reset() re-applies the literal element properties and
 * clears every block.
 */
package beldeNo.EnergizerUpdate2024_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JProgressBarDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A class to represent the simulation view
 */
@SuppressWarnings("serial")
class EnergizerUpdate2024View extends EjsControl implements View {
	/**
	 * Simulation this view belongs to. It is registered as the "_simulation" target, and
	 * propagateValues asks it for the playing and paused state on every pass.
	 */
	private EnergizerUpdate2024Simulation _simulation = null;
	/**
	 * Model whose public fields are mirrored by name. It is taken from the simulation in the
	 * constructor, and every read and propagate step reads or writes its fields directly.
	 */
	private EnergizerUpdate2024 _model = null;
	/**
	 * Handles to the built Swing components and drawing elements. Each is assigned from the
	 * matching addElement call in createControl or createControl50, so they stay null until the
	 * constructor has run those methods.
	 */
	public Component main;
	public JPanel plts;
	public DrawingPanel2D energy;
	public InteractiveText warning_top;
	/**
	 * Marker set whose element count follows c_n and whose positions come from the c_x and c_y
	 * arrays.
	 */
	public ElementSet csp_markers;
	public InteractiveArrow yaxis;
	/**
	 * Segment set whose count follows p_n. It draws one piece of the potential curve per element.
	 */
	public ElementSet segments;
	public InteractiveParticle ghost_obj;
	public InteractiveText text;
	public InteractiveArrow KE;
	public InteractiveArrow KE2;
	public InteractiveText KElabel;
	public InteractiveParticle obj_marker;
	public InteractiveParticle Etot_marker;
	public InteractiveParticle Etot_handle;
	public InteractiveText PE_graph_label;
	public InteractiveText E_tot_label;
	public DrawingPanel2D force;
	public InteractiveArrow xaxisf;
	public InteractiveArrow yaxisf;
	public InteractiveText text2;
	/**
	 * Segment set that shares p_n with segments, but takes its coordinates from xd, yf, dxd and
	 * dyf.
	 */
	public ElementSet derivativesegs;
	public DrawingPanel2D object_in_motion;
	public InteractiveArrow xaxism;
	public InteractiveArrow force_vector;
	public InteractiveText motion_label;
	public InteractiveParticle object_motion_marker;
	public InteractiveText warning;
	public InteractiveText F_vec_label;
	public InteractiveArrow velocity_vec;
	public InteractiveText v_vec_label;
	public JPanel energyPanel;
	public JPanel meters;
	/**
	 * Vertical bars bound to PE_disp, KE_now and Etot_disp. Each bar has a fixed range of 0 to 2.
	 */
	public JProgressBarDouble PEBar;
	public JProgressBarDouble KEBar;
	public JProgressBarDouble EBar;
	public JPanel meter_labels;
	public JTextField peField;
	public JTextField keField;
	public JTextField eField;
	public JLabel PE_label;
	public JLabel KE_label;
	public JLabel E_label;
	public JPanel controlPanel;
	public JPanel buttonPanel;
	public JButton twoStateButton;
	public JButton stepButton;
	public JButton resetTime;
	public JButton resetButton;
	public JPanel paramPanel;
	public JPanel dtPanel;
	public JLabel dtlabel;
	/**
	 * dtField is the only number field here that is not set to read-only, so typed values for dt
	 * come back through read("dt").
	 */
	public JTextField dtField;
	public JPanel tPanel;
	public JLabel tLabel;
	public JTextField tField;
	public JPanel change_select;
	public JLabel Label;
	public JRadioButton PE;
	public JRadioButton Object;
	public JRadioButton Etot;

	/**
	 * One flag per bound model name, all starting true. A true flag lets propagateValues write
	 * that model value into the view. blockVariable sets a flag to false, and read with the same
	 * name or reset() sets it back to true. Every name here must also appear in read,
	 * propagateValues, blockVariable, reset and the addListener list, or that name stops syncing
	 * in one direction.
	 */
	private boolean __c_n_canBeChanged__ = true, __c_x_canBeChanged__ = true, __c_y_canBeChanged__ = true,
			__ddx_canBeChanged__ = true, __p_n_canBeChanged__ = true, __p_x_canBeChanged__ = true,
			__p_y_canBeChanged__ = true, __pdx_canBeChanged__ = true, __p_dx_canBeChanged__ = true,
			__p_dy_canBeChanged__ = true, __a_canBeChanged__ = true, __b_canBeChanged__ = true,
			__c_canBeChanged__ = true, __d_canBeChanged__ = true, __xd_canBeChanged__ = true,
			__yf_canBeChanged__ = true, __dxd_canBeChanged__ = true, __dyf_canBeChanged__ = true,
			__flimit_canBeChanged__ = true, __tt_canBeChanged__ = true, __dt_canBeChanged__ = true,
			__x_obj_canBeChanged__ = true, __y_obj_canBeChanged__ = true, __v_obj_canBeChanged__ = true,
			__PE_obj_canBeChanged__ = true, __ay_obj_canBeChanged__ = true, __Etot_canBeChanged__ = true,
			__f_obj_canBeChanged__ = true, __PE_now_canBeChanged__ = true, __KE_now_canBeChanged__ = true,
			__v_dsp_canBeChanged__ = true, __PE_disp_canBeChanged__ = true, __Etot_disp_canBeChanged__ = true,
			__obj_state_canBeChanged__ = true, __PE_state_canBeChanged__ = true, __Etot_state_canBeChanged__ = true,
			__Emarkerx_canBeChanged__ = true, __is_physical_canBeChanged__ = true, __warning_display_canBeChanged__ = true, __is_running_canBeChanged__ = true,
			__k1x_canBeChanged__ = true, __k1v_canBeChanged__ = true, __k2x_canBeChanged__ = true, __k2v_canBeChanged__ = true;

	/**
	 * Constructor EnergizerUpdate2024View
	 *
	 * @param simulation    the simulation
	 */
	public EnergizerUpdate2024View(EnergizerUpdate2024Simulation simulation, String name, Frame frame) {
		// The EjsControl superclass is set up first, because the addTarget, addElement, update and
		// listener calls below all work on its state.
		super(simulation, name, frame);
		_simulation = simulation;
		// The simulation's model must be an EnergizerUpdate2024. Any other type fails this cast
		// and construction stops here.
		_model = (EnergizerUpdate2024) simulation.getModel();
		// Gives the model a back reference to this view before its reset runs and before any
		// control action can fire.
		_model._view = this;
		// Registering these two targets is what gives a meaning to action strings such as
		// "_model._method_for_resetButton_action()" used throughout the element tree.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// The model is reset before initialize() and before the first update(), so the first
		// values pushed out are the model's starting values.
		_model._resetModel();
		initialize();
		// Simulation updates stay switched off for the whole build phase. They are turned back on
		// only after the second update(), once every element exists.
		setUpdateSimulation(false);
		try {
			// Reads the jnlp.codebase system property as the user codebase. Any exception, such as
			// from an unset or malformed property, is swallowed so construction goes on without
			// it.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception codebaseException) {
		}
		// Pushes model values once before the elements exist. A second update() after the build
		// repeats this, so the new controls also receive current values.
		update();
		// Swing components are built on the event dispatch thread. If the constructor already runs
		// there, it builds directly. Otherwise invokeAndWait blocks until createControl returns,
		// so the steps below never see a half-built tree.
		if (SwingUtilities.isEventDispatchThread())
			createControl();
		else
			try {
				// Anonymous Runnable whose only job is to run createControl on the event thread.
				SwingUtilities.invokeAndWait(new Runnable() {
					@Override
					public void run() {
						createControl();
					}
				});
			} catch (InvocationTargetException invocationTargetException) {
				// An exception thrown inside createControl reaches here wrapped. It is only
				// printed, and construction continues with whatever elements were already added.
				invocationTargetException.printStackTrace();
			} catch (InterruptedException interruptedException) {
				// An interrupt while waiting for the event thread is likewise only printed, and
				// the remaining setup steps still run.
				interruptedException.printStackTrace();
			}
		// Called only after the build, when every element it may list already exists.
		addElementsMenuEntries();
		// Second push of model values, this time reaching the freshly created elements while
		// simulation updates are still switched off.
		update();
		// From here on, view changes may again drive the simulation.
		setUpdateSimulation(true);
		// Listeners are added last, so no change event can reach read(name) while the tree is
		// still being built. Each name listed here has a branch in read(name) and a flag checked
		// by propagateValues.
		addListener("c_n");
		addListener("c_x");
		addListener("c_y");
		addListener("ddx");
		addListener("p_n");
		addListener("p_x");
		addListener("p_y");
		addListener("pdx");
		addListener("p_dx");
		addListener("p_dy");
		addListener("a");
		addListener("b");
		addListener("c");
		addListener("d");
		addListener("xd");
		addListener("yf");
		addListener("dxd");
		addListener("dyf");
		addListener("flimit");
		addListener("tt");
		addListener("dt");
		addListener("x_obj");
		addListener("y_obj");
		addListener("v_obj");
		addListener("PE_obj");
		addListener("ay_obj");
		addListener("Etot");
		addListener("f_obj");
		addListener("PE_now");
		addListener("KE_now");
		addListener("v_dsp");
		addListener("PE_disp");
		addListener("Etot_disp");
		addListener("obj_state");
		addListener("PE_state");
		addListener("Etot_state");
		addListener("Emarkerx");
		addListener("is_physical");
		addListener("warning_display");
		addListener("is_running");
		addListener("k1x");
		addListener("k1v");
		addListener("k2x");
		addListener("k2v");
}

	/**
	 * Bulk read does nothing. Values come back into the model one name at a time through
	 * read(String).
	 */
	public void read() {
	}

	/**
	 * Copies the single view value named by name into the model field of the same name and lifts
	 * any block on it. The tests are separate ifs rather than else-ifs, so every name is compared.
	 * Because the names are distinct, at most one branch runs, and an unknown or null name changes
	 * nothing.
	 */
	public void read(String name) {
		if ("c_n".equals(name)) {
			// c_n is read as an int. It sets how many csp_markers are drawn.
			_model.c_n = getInt("c_n");
			// Setting the flag back to true ends any block from blockVariable, so the next
			// propagateValues again writes this value into the view.
			__c_n_canBeChanged__ = true;
		}
		if ("c_x".equals(name)) {
			// The value held under this name must be a double[], or the cast throws. Elements are
			// copied into the model's existing array, which is never replaced. The copy length is
			// the shorter of the two arrays: a view array of 5 against a model array of 3 copies
			// indices 0 to 2 and drops the rest, while a view array of 2 leaves model index 2
			// unchanged.
			double array[] = (double[]) getValue("c_x").getObject();
			int min = array.length;
			if (min > _model.c_x.length)
				min = _model.c_x.length;
			for (int i = 0; i < min; i++)
				_model.c_x[i] = array[i];
			__c_x_canBeChanged__ = true;
		}
		if ("c_y".equals(name)) {
			// Same shorter-length copy as c_x. c_x and c_y are read in separate calls, so between
			// the two calls the marker positions can pair a new x with an old y.
			double array[] = (double[]) getValue("c_y").getObject();
			int min = array.length;
			if (min > _model.c_y.length)
				min = _model.c_y.length;
			for (int i = 0; i < min; i++)
				_model.c_y[i] = array[i];
			__c_y_canBeChanged__ = true;
		}
		if ("ddx".equals(name)) {
			// Scalar values are copied as a whole with getDouble. There is no length rule to
			// apply.
			_model.ddx = getDouble("ddx");
			__ddx_canBeChanged__ = true;
		}
		if ("p_n".equals(name)) {
			// p_n sets the element count of both segments and derivativesegs. A change here
			// therefore alters how many entries of the eight arrays behind those two sets are
			// drawn.
			_model.p_n = getInt("p_n");
			__p_n_canBeChanged__ = true;
		}
		if ("p_x".equals(name)) {
			// Shorter-length copy into the model's p_x, following the same rule as c_x.
			double array[] = (double[]) getValue("p_x").getObject();
			int min = array.length;
			if (min > _model.p_x.length)
				min = _model.p_x.length;
			for (int i = 0; i < min; i++)
				_model.p_x[i] = array[i];
			__p_x_canBeChanged__ = true;
		}
		if ("p_y".equals(name)) {
			double array[] = (double[]) getValue("p_y").getObject();
			int min = array.length;
			if (min > _model.p_y.length)
				min = _model.p_y.length;
			for (int i = 0; i < min; i++)
				_model.p_y[i] = array[i];
			__p_y_canBeChanged__ = true;
		}
		if ("pdx".equals(name)) {
			_model.pdx = getDouble("pdx");
			__pdx_canBeChanged__ = true;
		}
		if ("p_dx".equals(name)) {
			// p_dx and p_dy are the extents of each segment, measured from its start point in p_x
			// and p_y.
			double array[] = (double[]) getValue("p_dx").getObject();
			int min = array.length;
			if (min > _model.p_dx.length)
				min = _model.p_dx.length;
			for (int i = 0; i < min; i++)
				_model.p_dx[i] = array[i];
			__p_dx_canBeChanged__ = true;
		}
		if ("p_dy".equals(name)) {
			double array[] = (double[]) getValue("p_dy").getObject();
			int min = array.length;
			if (min > _model.p_dy.length)
				min = _model.p_dy.length;
			for (int i = 0; i < min; i++)
				_model.p_dy[i] = array[i];
			__p_dy_canBeChanged__ = true;
		}
		if ("a".equals(name)) {
			// The arrays a, b, c and d are synced with the same shorter-length copy. They are
			// listened to and propagated like the other arrays, but no element in this view reads
			// them directly.
			double array[] = (double[]) getValue("a").getObject();
			int min = array.length;
			if (min > _model.a.length)
				min = _model.a.length;
			for (int i = 0; i < min; i++)
				_model.a[i] = array[i];
			__a_canBeChanged__ = true;
		}
		if ("b".equals(name)) {
			double array[] = (double[]) getValue("b").getObject();
			int min = array.length;
			if (min > _model.b.length)
				min = _model.b.length;
			for (int i = 0; i < min; i++)
				_model.b[i] = array[i];
			__b_canBeChanged__ = true;
		}
		if ("c".equals(name)) {
			double array[] = (double[]) getValue("c").getObject();
			int min = array.length;
			if (min > _model.c.length)
				min = _model.c.length;
			for (int i = 0; i < min; i++)
				_model.c[i] = array[i];
			__c_canBeChanged__ = true;
		}
		if ("d".equals(name)) {
			double array[] = (double[]) getValue("d").getObject();
			int min = array.length;
			if (min > _model.d.length)
				min = _model.d.length;
			for (int i = 0; i < min; i++)
				_model.d[i] = array[i];
			__d_canBeChanged__ = true;
		}
		if ("xd".equals(name)) {
			// The next four arrays feed derivativesegs on the force panel: start points in xd and
			// yf, extents in dxd and dyf.
			double array[] = (double[]) getValue("xd").getObject();
			int min = array.length;
			if (min > _model.xd.length)
				min = _model.xd.length;
			for (int i = 0; i < min; i++)
				_model.xd[i] = array[i];
			__xd_canBeChanged__ = true;
		}
		if ("yf".equals(name)) {
			double array[] = (double[]) getValue("yf").getObject();
			int min = array.length;
			if (min > _model.yf.length)
				min = _model.yf.length;
			for (int i = 0; i < min; i++)
				_model.yf[i] = array[i];
			__yf_canBeChanged__ = true;
		}
		if ("dxd".equals(name)) {
			double array[] = (double[]) getValue("dxd").getObject();
			int min = array.length;
			if (min > _model.dxd.length)
				min = _model.dxd.length;
			for (int i = 0; i < min; i++)
				_model.dxd[i] = array[i];
			__dxd_canBeChanged__ = true;
		}
		if ("dyf".equals(name)) {
			double array[] = (double[]) getValue("dyf").getObject();
			int min = array.length;
			if (min > _model.dyf.length)
				min = _model.dyf.length;
			for (int i = 0; i < min; i++)
				_model.dyf[i] = array[i];
			__dyf_canBeChanged__ = true;
		}
		if ("flimit".equals(name)) {
			// flimit is synced here, but no element in this view binds it directly.
			_model.flimit = getDouble("flimit");
			__flimit_canBeChanged__ = true;
		}
		if ("tt".equals(name)) {
			// tt is shown by the read-only tField, so it reaches the model from the view only if
			// some other control writes it.
			_model.tt = getDouble("tt");
			__tt_canBeChanged__ = true;
		}
		if ("dt".equals(name)) {
			// dtField is the one number field not marked read-only, so this branch is the usual
			// path for a typed time step.
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if ("x_obj".equals(name)) {
			// obj_marker, ghost_obj, the KE arrows, force_vector, velocity_vec and
			// object_motion_marker all take x from x_obj. Drags of the two draggable markers
			// therefore write their new x back to the model through this branch.
			_model.x_obj = getDouble("x_obj");
			__x_obj_canBeChanged__ = true;
		}
		if ("y_obj".equals(name)) {
			// y_obj positions object_motion_marker vertically on the motion panel.
			_model.y_obj = getDouble("y_obj");
			__y_obj_canBeChanged__ = true;
		}
		if ("v_obj".equals(name)) {
			_model.v_obj = getDouble("v_obj");
			__v_obj_canBeChanged__ = true;
		}
		if ("PE_obj".equals(name)) {
			// PE_obj is the height of obj_marker and ghost_obj, and the base of the KE arrow on
			// the energy panel.
			_model.PE_obj = getDouble("PE_obj");
			__PE_obj_canBeChanged__ = true;
		}
		if ("ay_obj".equals(name)) {
			_model.ay_obj = getDouble("ay_obj");
			__ay_obj_canBeChanged__ = true;
		}
		if ("Etot".equals(name)) {
			// Etot is the y of Etot_marker and Etot_handle and the base of KE2. A drag of the
			// handle comes back to the model through this branch.
			_model.Etot = getDouble("Etot");
			__Etot_canBeChanged__ = true;
		}
		if ("f_obj".equals(name)) {
			_model.f_obj = getDouble("f_obj");
			__f_obj_canBeChanged__ = true;
		}
		if ("PE_now".equals(name)) {
			_model.PE_now = getDouble("PE_now");
			__PE_now_canBeChanged__ = true;
		}
		if ("KE_now".equals(name)) {
			_model.KE_now = getDouble("KE_now");
			__KE_now_canBeChanged__ = true;
		}
		if ("v_dsp".equals(name)) {
			// v_dsp is synced here, but no element in this view binds it directly.
			_model.v_dsp = getDouble("v_dsp");
			__v_dsp_canBeChanged__ = true;
		}
		if ("PE_disp".equals(name)) {
			// PE_disp feeds both PEBar and peField. KE_now is shown directly by KEBar and keField.
			_model.PE_disp = getDouble("PE_disp");
			__PE_disp_canBeChanged__ = true;
		}
		if ("Etot_disp".equals(name)) {
			_model.Etot_disp = getDouble("Etot_disp");
			__Etot_disp_canBeChanged__ = true;
		}
		if ("obj_state".equals(name)) {
			// The three state booleans are bound to the Object, PE and Etot radio buttons.
			// obj_state also enables dragging of object_motion_marker.
			_model.obj_state = getBoolean("obj_state");
			__obj_state_canBeChanged__ = true;
		}
		if ("PE_state".equals(name)) {
			_model.PE_state = getBoolean("PE_state");
			__PE_state_canBeChanged__ = true;
		}
		if ("Etot_state".equals(name)) {
			_model.Etot_state = getBoolean("Etot_state");
			__Etot_state_canBeChanged__ = true;
		}
		if ("Emarkerx".equals(name)) {
			// Emarkerx is the x position of Etot_handle, so a horizontal drag of the handle
			// returns here.
			_model.Emarkerx = getDouble("Emarkerx");
			__Emarkerx_canBeChanged__ = true;
		}
		if ("is_physical".equals(name)) {
			// is_physical enables or disables both the play/pause button and the step button.
			_model.is_physical = getBoolean("is_physical");
			__is_physical_canBeChanged__ = true;
		}
		if ("warning_display".equals(name)) {
			// warning_display sets whether the two warning texts are visible.
			_model.warning_display = getBoolean("warning_display");
			__warning_display_canBeChanged__ = true;
		}
		if ("is_running".equals(name)) {
			_model.is_running = getBoolean("is_running");
			__is_running_canBeChanged__ = true;
		}
		if ("k1x".equals(name)) {
			// The k1 and k2 values are synced like any other double, but no element in this view
			// binds them directly.
			_model.k1x = getDouble("k1x");
			__k1x_canBeChanged__ = true;
		}
		if ("k1v".equals(name)) {
			_model.k1v = getDouble("k1v");
			__k1v_canBeChanged__ = true;
		}
		if ("k2x".equals(name)) {
			_model.k2x = getDouble("k2x");
			__k2x_canBeChanged__ = true;
		}
		if ("k2v".equals(name)) {
			_model.k2v = getDouble("k2v");
			__k2v_canBeChanged__ = true;
		}
	}

	/**
	 * Writes model values into the view under their own names so bound elements can refresh. A
	 * name is skipped while its flag is false, which keeps a value the user is changing from being
	 * overwritten. The order of writes follows the order of fields, and no value depends on
	 * another within this method.
	 */
	public void propagateValues() {
		// The playing and paused state is written on every pass with no block flag, so
		// twoStateButton, bound to _isPaused, always follows the simulation.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// While a name is blocked, the view keeps its own value. For example, after
		// blockVariable("c_n") the model's c_n is not written here until read("c_n") or reset()
		// sets the flag again.
		if (__c_n_canBeChanged__)
			setValue("c_n", _model.c_n);
		if (__c_x_canBeChanged__)
			setValue("c_x", _model.c_x);
		if (__c_y_canBeChanged__)
			setValue("c_y", _model.c_y);
		if (__ddx_canBeChanged__)
			setValue("ddx", _model.ddx);
		if (__p_n_canBeChanged__)
			setValue("p_n", _model.p_n);
		if (__p_x_canBeChanged__)
			setValue("p_x", _model.p_x);
		if (__p_y_canBeChanged__)
			setValue("p_y", _model.p_y);
		if (__pdx_canBeChanged__)
			setValue("pdx", _model.pdx);
		if (__p_dx_canBeChanged__)
			setValue("p_dx", _model.p_dx);
		if (__p_dy_canBeChanged__)
			setValue("p_dy", _model.p_dy);
		if (__a_canBeChanged__)
			setValue("a", _model.a);
		if (__b_canBeChanged__)
			setValue("b", _model.b);
		if (__c_canBeChanged__)
			setValue("c", _model.c);
		if (__d_canBeChanged__)
			setValue("d", _model.d);
		if (__xd_canBeChanged__)
			setValue("xd", _model.xd);
		if (__yf_canBeChanged__)
			setValue("yf", _model.yf);
		if (__dxd_canBeChanged__)
			setValue("dxd", _model.dxd);
		if (__dyf_canBeChanged__)
			setValue("dyf", _model.dyf);
		if (__flimit_canBeChanged__)
			setValue("flimit", _model.flimit);
		if (__tt_canBeChanged__)
			setValue("tt", _model.tt);
		if (__dt_canBeChanged__)
			setValue("dt", _model.dt);
		if (__x_obj_canBeChanged__)
			setValue("x_obj", _model.x_obj);
		if (__y_obj_canBeChanged__)
			setValue("y_obj", _model.y_obj);
		if (__v_obj_canBeChanged__)
			setValue("v_obj", _model.v_obj);
		if (__PE_obj_canBeChanged__)
			setValue("PE_obj", _model.PE_obj);
		if (__ay_obj_canBeChanged__)
			setValue("ay_obj", _model.ay_obj);
		if (__Etot_canBeChanged__)
			setValue("Etot", _model.Etot);
		if (__f_obj_canBeChanged__)
			setValue("f_obj", _model.f_obj);
		if (__PE_now_canBeChanged__)
			setValue("PE_now", _model.PE_now);
		if (__KE_now_canBeChanged__)
			setValue("KE_now", _model.KE_now);
		if (__v_dsp_canBeChanged__)
			setValue("v_dsp", _model.v_dsp);
		if (__PE_disp_canBeChanged__)
			setValue("PE_disp", _model.PE_disp);
		if (__Etot_disp_canBeChanged__)
			setValue("Etot_disp", _model.Etot_disp);
		if (__obj_state_canBeChanged__)
			setValue("obj_state", _model.obj_state);
		if (__PE_state_canBeChanged__)
			setValue("PE_state", _model.PE_state);
		if (__Etot_state_canBeChanged__)
			setValue("Etot_state", _model.Etot_state);
		if (__Emarkerx_canBeChanged__)
			setValue("Emarkerx", _model.Emarkerx);
		if (__is_physical_canBeChanged__)
			setValue("is_physical", _model.is_physical);
		if (__warning_display_canBeChanged__)
			setValue("warning_display", _model.warning_display);
		if (__is_running_canBeChanged__)
			setValue("is_running", _model.is_running);
		if (__k1x_canBeChanged__)
			setValue("k1x", _model.k1x);
		if (__k1v_canBeChanged__)
			setValue("k1v", _model.k1v);
		if (__k2x_canBeChanged__)
			setValue("k2x", _model.k2x);
		if (__k2v_canBeChanged__)
			setValue("k2v", _model.k2v);
	}

	/**
	 * Marks one name so that propagateValues stops writing its model value into the view. The mark
	 * lasts until read is called with the same name or reset() runs. Calling it twice has the same
	 * effect as once, and an unknown name is ignored.
	 */
	public void blockVariable(String name) {
		// Each name is tested independently and only clears its own flag. The read branches and
		// the fields in reset() must list the same names.
		if ("c_n".equals(name))
			__c_n_canBeChanged__ = false;
		if ("c_x".equals(name))
			__c_x_canBeChanged__ = false;
		if ("c_y".equals(name))
			__c_y_canBeChanged__ = false;
		if ("ddx".equals(name))
			__ddx_canBeChanged__ = false;
		if ("p_n".equals(name))
			__p_n_canBeChanged__ = false;
		if ("p_x".equals(name))
			__p_x_canBeChanged__ = false;
		if ("p_y".equals(name))
			__p_y_canBeChanged__ = false;
		if ("pdx".equals(name))
			__pdx_canBeChanged__ = false;
		if ("p_dx".equals(name))
			__p_dx_canBeChanged__ = false;
		if ("p_dy".equals(name))
			__p_dy_canBeChanged__ = false;
		if ("a".equals(name))
			__a_canBeChanged__ = false;
		if ("b".equals(name))
			__b_canBeChanged__ = false;
		if ("c".equals(name))
			__c_canBeChanged__ = false;
		if ("d".equals(name))
			__d_canBeChanged__ = false;
		if ("xd".equals(name))
			__xd_canBeChanged__ = false;
		if ("yf".equals(name))
			__yf_canBeChanged__ = false;
		if ("dxd".equals(name))
			__dxd_canBeChanged__ = false;
		if ("dyf".equals(name))
			__dyf_canBeChanged__ = false;
		if ("flimit".equals(name))
			__flimit_canBeChanged__ = false;
		if ("tt".equals(name))
			__tt_canBeChanged__ = false;
		if ("dt".equals(name))
			__dt_canBeChanged__ = false;
		if ("x_obj".equals(name))
			__x_obj_canBeChanged__ = false;
		if ("y_obj".equals(name))
			__y_obj_canBeChanged__ = false;
		if ("v_obj".equals(name))
			__v_obj_canBeChanged__ = false;
		if ("PE_obj".equals(name))
			__PE_obj_canBeChanged__ = false;
		if ("ay_obj".equals(name))
			__ay_obj_canBeChanged__ = false;
		if ("Etot".equals(name))
			__Etot_canBeChanged__ = false;
		if ("f_obj".equals(name))
			__f_obj_canBeChanged__ = false;
		if ("PE_now".equals(name))
			__PE_now_canBeChanged__ = false;
		if ("KE_now".equals(name))
			__KE_now_canBeChanged__ = false;
		if ("v_dsp".equals(name))
			__v_dsp_canBeChanged__ = false;
		if ("PE_disp".equals(name))
			__PE_disp_canBeChanged__ = false;
		if ("Etot_disp".equals(name))
			__Etot_disp_canBeChanged__ = false;
		if ("obj_state".equals(name))
			__obj_state_canBeChanged__ = false;
		if ("PE_state".equals(name))
			__PE_state_canBeChanged__ = false;
		if ("Etot_state".equals(name))
			__Etot_state_canBeChanged__ = false;
		if ("Emarkerx".equals(name))
			__Emarkerx_canBeChanged__ = false;
		if ("is_physical".equals(name))
			__is_physical_canBeChanged__ = false;
		if ("warning_display".equals(name))
			__warning_display_canBeChanged__ = false;
		if ("is_running".equals(name))
			__is_running_canBeChanged__ = false;
		if ("k1x".equals(name))
			__k1x_canBeChanged__ = false;
		if ("k1v".equals(name))
			__k1v_canBeChanged__ = false;
		if ("k2x".equals(name))
			__k2x_canBeChanged__ = false;
		if ("k2v".equals(name))
			__k2v_canBeChanged__ = false;
	}

	/**
	 * Adds the first part of the element tree. Each element names its parent by the parent's
	 * element name, so a parent must be added before its children. Every visible element also gets
	 * updateAfterModelAction() as its second action.
	 */
	private void createControl() {
		// A frame that is never shown, only 100 by 100. It is added before main and, like main,
		// carries waitForReset.
		addElement(new ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100");
		// Root window of the visible tree. Its border layout places plts in the centre,
		// energyPanel to the east, controlPanel to the south and change_select to the north. exit
		// is set to true on this frame.
		main = (Component) addElement(new ControlFrame(), "main")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("waitForReset","true")
				.setProperty("title","Potential Energy Explorer")
				.setProperty("layout","border:0,0")
				.setProperty("visible","true")
				.setProperty("location","-673,109")
				.setProperty("size","1280,720")
				.setProperty("resizable","true")
				.getObject();
		// Holds the three drawing panels: energy to the north, force in the centre and
		// object_in_motion to the south. All three share an x range of -0.2 to 1.2, so one x value
		// lines up vertically across the panels.
		plts = (JPanel) addElement(new ControlPanel(), "plts")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","main")
				.setProperty("layout","border:0,2")
				.setProperty("size","930,720")
				.setProperty("background","black")
				.setProperty("foreground","0,0,128")
				.getObject();
		// Axes are fixed with no autoscale and no gutters: x runs from -0.2 to 1.2 and y from -1.2
		// to 1.2. The title text at y .95 therefore sits just below the top edge, and the model's
		// 0-to-1 x span has 0.2 of margin on each side.
		energy = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "energy")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","plts")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","-.2")
				.setProperty("maximumX","1.2")
				.setProperty("minimumY","-1.2")
				.setProperty("maximumY","1.2")
				.setProperty("gutters","0,0,0,0")
				.setProperty("showCoordinates","false")
				.setProperty("size","960,230")
				.setProperty("background","white")
				.setProperty("foreground","white")
				.getObject();
		// Shown only while warning_display is true. Its y of -.5 puts it in the lower half of the
		// energy plot, and it is disabled so it cannot be dragged.
		warning_top = (InteractiveText) addElement(new ControlText(), "warning_top")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","energy")
				.setProperty("x",".5")
				.setProperty("y","-.5")
				.setProperty("visible","warning_display")
				.setProperty("enabled","false")
				.setProperty("text","warning: kinetic energy is negative!")
				.setProperty("elementposition","CENTERED")
				.setProperty("color","255,64,0,125")
				.setProperty("font","Times New Roman,ITALIC|BOLD,18")
				.getObject();
		// Draws c_n rectangles at the points in c_x and c_y. Both visibility and interactivity
		// come from _model methods, so showing or hiding them needs no change here.
		csp_markers = (ElementSet) addElement(new ControlParticleSet(), "csp_markers")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","energy")
				.setProperty("elementnumber","c_n")
				.setProperty("x","c_x")
				.setProperty("y","c_y")
				.setProperty("sizex",".02")
				.setProperty("sizey",".15")
				.setProperty("visible","%_model._method_for_csp_markers_visible()%")
				.setProperty("enabled","%_model._method_for_csp_markers_enabled()%")
				.setProperty("style","RECTANGLE")
				.setProperty("secondaryColor","white")
				.setProperty("color","200,0,0,255")
				.getObject();
		// Starts at (0, -1.0) with a height of 2.0, so the vertical axis runs from -1 to +1 at x =
		// 0, inside the panel's y range of -1.2 to 1.2.
		yaxis = (InteractiveArrow) addElement(new ControlArrow(), "yaxis")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","energy")
				.setProperty("x","0")
				.setProperty("y","-1.0")
				.setProperty("sizex","0")
				.setProperty("sizey","2.0")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","black")
				.getObject();
		// Draws p_n segments. Element i starts at (p_x[i], p_y[i]) and extends by (p_dx[i],
		// p_dy[i]), so a chain of short pieces forms the potential curve. The set is disabled, so
		// it cannot be dragged.
		segments = (ElementSet) addElement(new ControlArrowSet(), "segments")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","energy")
				.setProperty("elementnumber","p_n")
				.setProperty("x","p_x")
				.setProperty("y","p_y")
				.setProperty("sizex","p_dx")
				.setProperty("sizey","p_dy")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","200,0,0,255")
				.setProperty("stroke","2")
				.getObject();
		// Sits at the same point as obj_marker, (x_obj, PE_obj). Its visibility comes from a
		// _model method, and it is never interactive.
		ghost_obj = (InteractiveParticle) addElement(new ControlParticle(), "ghost_obj")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","energy")
				.setProperty("x","x_obj")
				.setProperty("y","PE_obj")
				.setProperty("sizex",".015")
				.setProperty("sizey",".1")
				.setProperty("visible","%_model._method_for_ghost_obj_visible()%")
				.setProperty("enabled","false")
				.setProperty("secondaryColor","100,0,150,255")
				.setProperty("color","100,0,150,255")
				.getObject();
		text = (InteractiveText) addElement(new ControlText(), "text")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","energy")
				.setProperty("x",".5")
				.setProperty("y",".95")
				.setProperty("enabled","false")
				.setProperty("text","Energy")
				.setProperty("color","black")
				.setProperty("font","Times New Roman,ITALIC|BOLD,24")
				.getObject();
		// A vertical arrow rooted at (x_obj, PE_obj), with sizex fixed at 0. Its height comes from
		// a _model method, and enabledSecondary false keeps its tip from being dragged.
		KE = (InteractiveArrow) addElement(new ControlArrow(), "KE")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","energy")
				.setProperty("x","x_obj")
				.setProperty("y","PE_obj")
				.setProperty("sizex","0")
				.setProperty("sizey","%_model._method_for_KE_sizey()%")
				.setProperty("enabledSecondary","false")
				.setProperty("enabled","false")
				.setProperty("style","ARROW")
				.setProperty("color","0,150,0,255")
				.setProperty("secondaryColor","0,150,0,255")
				.setProperty("stroke","2")
				.getObject();
		// A second vertical arrow for the same object, rooted at (x_obj, Etot) instead of PE_obj.
		// Its length also comes from a _model method.
		KE2 = (InteractiveArrow) addElement(new ControlArrow(), "KE2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","energy")
				.setProperty("x","x_obj")
				.setProperty("y","Etot")
				.setProperty("sizex","0")
				.setProperty("sizey","%_model._method_for_KE2_sizey()%")
				.setProperty("enabledSecondary","false")
				.setProperty("enabled","false")
				.setProperty("style","ARROW")
				.setProperty("color","0,150,0,255")
				.setProperty("secondaryColor","0,150,0,255")
				.setProperty("stroke","2")
				.getObject();
		// Both coordinates come from _model methods so the label can follow the KE arrows. The
		// WEST anchor places the text relative to that point.
		KElabel = (InteractiveText) addElement(new ControlText(), "KElabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","energy")
				.setProperty("x","%_model._method_for_KElabel_x()%")
				.setProperty("y","%_model._method_for_KElabel_y()%")
				.setProperty("enabled","false")
				.setProperty("text","KE")
				.setProperty("elementposition","WEST")
				.setProperty("color","0,150,0,255")
				.setProperty("font","Times New Roman,ITALIC|BOLD,18")
				.getObject();
		// Always visible at (x_obj, PE_obj). It can be dragged only when the enabling _model
		// method allows it, and a drag runs the model's drag method for this marker.
		obj_marker = (InteractiveParticle) addElement(new ControlParticle(), "obj_marker")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","energy")
				.setProperty("x","x_obj")
				.setProperty("y","PE_obj")
				.setProperty("sizex","0.0175")
				.setProperty("sizey",".13")
				.setProperty("visible","true")
				.setProperty("enabled","%_model._method_for_obj_marker_enabled()%")
				.setProperty("dragaction","_model._method_for_obj_marker_dragaction()")
				.setProperty("style","ELLIPSE")
				.setProperty("secondaryColor","100,0,150,255")
				.setProperty("color","100,0,150,255")
				.getObject();
		// Centred at x .5 with width 1.0, so the bar spans x from 0 to 1 at height Etot. It is
		// disabled, so any dragging of the total energy is left to Etot_handle.
		Etot_marker = (InteractiveParticle) addElement(new ControlParticle(), "Etot_marker")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","energy")
				.setProperty("x",".5")
				.setProperty("y","Etot")
				.setProperty("sizex","1.0")
				.setProperty("sizey",".04")
				.setProperty("visible","true")
				.setProperty("enabled","false")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","CENTERED")
				.setProperty("secondaryColor","0,0,0,0")
				.setProperty("color","blue")
				.getObject();
		// Sits on the Etot line at x = Emarkerx. Whether it is shown and whether it can be dragged
		// both come from _model methods, and a drag writes Emarkerx and Etot back through
		// read(name).
		Etot_handle = (InteractiveParticle) addElement(new ControlParticle(), "Etot_handle")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","energy")
				.setProperty("x","Emarkerx")
				.setProperty("y","Etot")
				.setProperty("sizex",".04")
				.setProperty("sizey",".12")
				.setProperty("visible","%_model._method_for_Etot_handle_visible()%")
				.setProperty("enabled","%_model._method_for_Etot_handle_enabled()%")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","CENTERED")
				.setProperty("color","blue")
				.getObject();
		// Placed at x -.05, just left of the y axis at x = 0, halfway up the positive side.
		PE_graph_label = (InteractiveText) addElement(new ControlText(), "PE_graph_label")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","energy")
				.setProperty("x","-.05")
				.setProperty("y",".5")
				.setProperty("enabled","false")
				.setProperty("text","PE")
				.setProperty("color","200,0,0,255")
				.setProperty("font","Times New Roman,ITALIC|BOLD,18")
				.getObject();
		// Fixed at x .6, with its height from a _model method. The SOUTH_WEST anchor positions the
		// text relative to that point.
		E_tot_label = (InteractiveText) addElement(new ControlText(), "E_tot_label")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","energy")
				.setProperty("x",".6")
				.setProperty("y","%_model._method_for_E_tot_label_y()%")
				.setProperty("enabled","false")
				.setProperty("text","Etot")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("color","blue")
				.setProperty("font","Times New Roman,ITALIC|BOLD,18")
				.getObject();
		// Same x range as energy, so curves line up above one another. The y limits come from two
		// _model methods instead of fixed numbers, so the force scale can change with the model.
		force = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "force")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","plts")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","-.2")
				.setProperty("maximumX","1.2")
				.setProperty("minimumY","%_model._method_for_force_minimumY()%")
				.setProperty("maximumY","%_model._method_for_force_maximumY()%")
				.setProperty("gutters","0,0,0,0")
				.setProperty("showCoordinates","false")
				.setProperty("size","960,230")
				.setProperty("background","white")
				.setProperty("foreground","black")
				.getObject();
		// Starts at x -0.1 with length 1.1, so the horizontal axis spans -0.1 to 1.0 at y = 0.
		xaxisf = (InteractiveArrow) addElement(new ControlArrow(), "xaxisf")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","force")
				.setProperty("x","-.1")
				.setProperty("y","0")
				.setProperty("sizex","1.1")
				.setProperty("sizey","0")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","black")
				.getObject();
		// The vertical axis start and height both come from _model methods, matching the variable
		// y limits of this panel.
		yaxisf = (InteractiveArrow) addElement(new ControlArrow(), "yaxisf")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","force")
				.setProperty("x","0")
				.setProperty("y","%_model._method_for_yaxisf_y()%")
				.setProperty("sizex","0")
				.setProperty("sizey","%_model._method_for_yaxisf_sizey()%")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","black")
				.getObject();
		// Title height comes from a _model method, so it can move with the changing y limits of
		// the force panel.
		text2 = (InteractiveText) addElement(new ControlText(), "text2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","force")
				.setProperty("x",".5")
				.setProperty("y","%_model._method_for_text2_y()%")
				.setProperty("enabled","false")
				.setProperty("text","Force")
				.setProperty("color","255,100,0,255")
				.setProperty("font","Times New Roman,ITALIC|BOLD,24")
				.getObject();
		// Uses p_n as its count, the same as segments, so xd, yf, dxd and dyf must hold at least
		// as many useful entries as p_x and p_y do.
		derivativesegs = (ElementSet) addElement(new ControlArrowSet(), "derivativesegs")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","force")
				.setProperty("elementnumber","p_n")
				.setProperty("x","xd")
				.setProperty("y","yf")
				.setProperty("sizex","dxd")
				.setProperty("sizey","dyf")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","255,100,0,255")
				.setProperty("stroke","2")
				.getObject();
		// Same fixed axes as energy: x from -0.2 to 1.2 and y from -1.2 to 1.2.
		object_in_motion = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "object_in_motion")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","plts")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","-.2")
				.setProperty("maximumX","1.2")
				.setProperty("minimumY","-1.2")
				.setProperty("maximumY","1.2")
				.setProperty("gutters","0,0,0,0")
				.setProperty("showCoordinates","false")
				.setProperty("size","960,230")
				.setProperty("background","white")
				.setProperty("foreground","black")
				.getObject();
		// Spans x from -0.1 to 1.0 at y 0. The "0." strings stand for zero.
		xaxism = (InteractiveArrow) addElement(new ControlArrow(), "xaxism")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","object_in_motion")
				.setProperty("x","-.1")
				.setProperty("y","0.")
				.setProperty("sizex","1.1")
				.setProperty("sizey","0.")
				.setProperty("enabledSecondary","false")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","black")
				.getObject();
		// A horizontal arrow rooted at (x_obj, .1), just above the axis. Its length comes from a
		// _model method, so its direction follows the sign of that value.
		force_vector = (InteractiveArrow) addElement(new ControlArrow(), "force_vector")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","object_in_motion")
				.setProperty("x","x_obj")
				.setProperty("y",".1")
				.setProperty("sizex","%_model._method_for_force_vector_sizex()%")
				.setProperty("sizey","0")
				.setProperty("enabledSecondary","false")
				.setProperty("enabled","false")
				.setProperty("color","255,100,0,255")
				.setProperty("secondaryColor","255,100,0,255")
				.setProperty("stroke","2")
				.getObject();
		motion_label = (InteractiveText) addElement(new ControlText(), "motion_label")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","object_in_motion")
				.setProperty("x",".5")
				.setProperty("y",".8")
				.setProperty("enabled","false")
				.setProperty("text","Object's Motion")
				.setProperty("color","100,0,150,255")
				.setProperty("font","Times New Roman,ITALIC|BOLD,24")
				.getObject();
		// Placed at (x_obj, y_obj). It can be dragged only while obj_state is true, that is while
		// the Object radio button is selected, and a drag runs the model's drag method for this
		// marker.
		object_motion_marker = (InteractiveParticle) addElement(new ControlParticle(), "object_motion_marker")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","object_in_motion")
				.setProperty("x","x_obj")
				.setProperty("y","y_obj")
				.setProperty("sizex",".025")
				.setProperty("sizey",".15")
				.setProperty("enabled","obj_state")
				.setProperty("dragaction","_model._method_for_object_motion_marker_dragaction()")
				.setProperty("style","ELLIPSE")
				.setProperty("secondaryColor","black")
				.setProperty("color","100,0,150,255")
				.getObject();
		// Same message and visibility variable as warning_top, but placed in the motion panel at y
		// .2 with a smaller font.
		warning = (InteractiveText) addElement(new ControlText(), "warning")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","object_in_motion")
				.setProperty("x",".5")
				.setProperty("y",".2")
				.setProperty("visible","warning_display")
				.setProperty("enabled","false")
				.setProperty("text","warning: kinetic energy is negative!")
				.setProperty("color","255,64,0,125")
				.setProperty("font","Times New Roman,ITALIC|BOLD,14")
				.getObject();
		// Its x comes from a _model method. The fixed y of .15 puts it just above force_vector at
		// y .1, and the SOUTH anchor sets the text against that point.
		F_vec_label = (InteractiveText) addElement(new ControlText(), "F_vec_label")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","object_in_motion")
				.setProperty("x","%_model._method_for_F_vec_label_x()%")
				.setProperty("y",".15")
				.setProperty("enabled","false")
				.setProperty("text","F")
				.setProperty("elementposition","SOUTH")
				.setProperty("color","255,100,0,255")
				.setProperty("font","Times New Roman,ITALIC|BOLD,18")
				.getObject();
		// Rooted at (x_obj, -.1), below the axis and opposite force_vector. Its length comes from
		// a _model method, so a negative result points left.
		velocity_vec = (InteractiveArrow) addElement(new ControlArrow(), "velocity_vec")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","object_in_motion")
				.setProperty("x","x_obj")
				.setProperty("y","-.1")
				.setProperty("sizex","%_model._method_for_velocity_vec_sizex()%")
				.setProperty("sizey","0")
				.setProperty("enabledSecondary","false")
				.setProperty("enabled","false")
				.setProperty("style","ARROW")
				.setProperty("color","0,192,255")
				.setProperty("secondaryColor","0,192,255")
				.setProperty("stroke","2")
				.getObject();
		// At y -.15, just below velocity_vec at -.1. The NORTH anchor mirrors F_vec_label above
		// the axis.
		v_vec_label = (InteractiveText) addElement(new ControlText(), "v_vec_label")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","object_in_motion")
				.setProperty("x","%_model._method_for_v_vec_label_x()%")
				.setProperty("y","-.15")
				.setProperty("enabled","false")
				.setProperty("text","v")
				.setProperty("elementposition","NORTH")
				.setProperty("color","0,192,255")
				.setProperty("font","Times New Roman,ITALIC|BOLD,18")
				.getObject();
		// East side of main, holding the bars in its centre and their value and name labels to the
		// south.
		energyPanel = (JPanel) addElement(new ControlPanel(), "energyPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","east")
				.setProperty("parent","main")
				.setProperty("layout","border:0,0")
				.setProperty("borderType","LOWERED_ETCHED")
				.getObject();
		meters = (JPanel) addElement(new ControlPanel(), "meters")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","energyPanel")
				.setProperty("layout","border")
				.setProperty("background","WHITE")
				.getObject();
		// Bars range from 0 to 2, so a PE_disp of 1 fills half of PEBar.
		PEBar = (JProgressBarDouble) addElement(new ControlBar(), "PEBar")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","west")
				.setProperty("parent","meters")
				.setProperty("variable","PE_disp")
				.setProperty("minimum","0")
				.setProperty("maximum","2")
				.setProperty("orientation","VERTICAL")
				.setProperty("size","50,100")
				.setProperty("background","white")
				.setProperty("foreground","240,0,0,255")
				.getObject();
		// Shows KE_now directly, while the other two bars use the PE_disp and Etot_disp values.
		KEBar = (JProgressBarDouble) addElement(new ControlBar(), "KEBar")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","meters")
				.setProperty("variable","KE_now")
				.setProperty("minimum","0")
				.setProperty("maximum","2")
				.setProperty("orientation","VERTICAL")
				.setProperty("size","50,100")
				.setProperty("background","WHITE")
				.setProperty("foreground","GREEN")
				.getObject();
		EBar = (JProgressBarDouble) addElement(new ControlBar(), "EBar")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","east")
				.setProperty("parent","meters")
				.setProperty("variable","Etot_disp")
				.setProperty("minimum","0")
				.setProperty("maximum","2")
				.setProperty("orientation","VERTICAL")
				.setProperty("size","50,100")
				.setProperty("background","white")
				.setProperty("foreground","blue")
				.getObject();
		// A 2 by 3 grid filled in the order children are added. The three value fields form the
		// top row and the three name labels the bottom row, each under its bar.
		meter_labels = (JPanel) addElement(new ControlPanel(), "meter_labels")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","energyPanel")
				.setProperty("layout","GRID:2,3,0,0")
				.getObject();
		// Shows PE_disp with two decimals. editable false keeps it from sending values back
		// through read(name).
		peField = (JTextField) addElement(new ControlParsedNumberField(), "peField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","meter_labels")
				.setProperty("variable","PE_disp")
				.setProperty("format","0.00")
				.setProperty("editable","false")
				.setProperty("font","Times New Roman,BOLD,18")
				.getObject();
		keField = (JTextField) addElement(new ControlParsedNumberField(), "keField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","meter_labels")
				.setProperty("variable","KE_now")
				.setProperty("format","0.00")
				.setProperty("editable","false")
				.setProperty("font","Times New Roman,BOLD,18")
				.getObject();
		eField = (JTextField) addElement(new ControlParsedNumberField(), "eField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","meter_labels")
				.setProperty("variable","Etot_disp")
				.setProperty("format","0.00")
				.setProperty("editable","false")
				.setProperty("font","Times New Roman,BOLD,18")
				.getObject();
		PE_label = (JLabel) addElement(new ControlLabel(), "PE_label")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","west")
				.setProperty("parent","meter_labels")
				.setProperty("text","PE")
				.setProperty("alignment","CENTER")
				.setProperty("foreground","Red")
				.setProperty("font","Times New Roman,ITALIC|BOLD,18")
				.getObject();
		KE_label = (JLabel) addElement(new ControlLabel(), "KE_label")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","meter_labels")
				.setProperty("text","KE")
				.setProperty("alignment","CENTER")
				.setProperty("foreground","0,210,0,255")
				.setProperty("font","Times New Roman,ITALIC|BOLD,18")
				.getObject();
		E_label = (JLabel) addElement(new ControlLabel(), "E_label")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","east")
				.setProperty("parent","meter_labels")
				.setProperty("text","Etot")
				.setProperty("alignment","CENTER")
				.setProperty("foreground","BLUE")
				.setProperty("font","Times New Roman,ITALIC|BOLD,18")
				.getObject();
		// South strip of main, with the buttons on its west side and the time fields in its
		// centre.
		controlPanel = (JPanel) addElement(new ControlPanel(), "controlPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","main")
				.setProperty("layout","border")
				.setProperty("borderType","LOWERED_ETCHED")
				.getObject();
		buttonPanel = (JPanel) addElement(new ControlPanel(), "buttonPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","west")
				.setProperty("parent","controlPanel")
				.setProperty("layout","GRID:1,3,0,0")
				.setProperty("size","120,20")
				.getObject();
		// Bound to _isPaused, which propagateValues writes on every pass. Its play and pause
		// actions are _model methods, and it is usable only while is_physical is true.
		twoStateButton = (JButton) addElement(new ControlTwoStateButton(), "twoStateButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","buttonPanel")
				.setProperty("variable","_isPaused")
				.setProperty("enabled","is_physical")
				.setProperty("tooltip","Starts and stops the simulation.")
				.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
				.setProperty("actionOn","_model._method_for_twoStateButton_actionOn()")
				.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
				.setProperty("actionOff","_model._method_for_twoStateButton_actionOff()")
				.getObject();
		// Like the play button, the step action is allowed only while is_physical is true.
		stepButton = (JButton) addElement(new ControlButton(), "stepButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonPanel")
				.setProperty("image","/org/opensourcephysics/resources/controls/images/step.gif")
				.setProperty("enabled","is_physical")
				.setProperty("action","_model._method_for_stepButton_action()")
				.setProperty("tooltip","Steps the simulation.")
				.getObject();
		// Resetting time has no enabling condition, unlike the play and step buttons.
		resetTime = (JButton) addElement(new ControlButton(), "resetTime")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonPanel")
				.setProperty("image","/org/opensourcephysics/resources/controls/images/reset1.gif")
				.setProperty("action","_model._method_for_resetTime_action()")
				.setProperty("tooltip","Resets time.")
				.getObject();
		// Builds the rest of the tree. It must run after the code above, because its first element
		// goes into buttonPanel, created above.
		createControl50();
	}

	/**
	 * Second part of the build, called only from the end of createControl. It finishes the button
	 * row, then adds the time controls and the hidden change selector.
	 */
	private void createControl50() {
		// Fourth button in buttonPanel. Its action is a _model method that restores the default
		// state.
		resetButton = (JButton) addElement(new ControlButton(), "resetButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonPanel")
				.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
				.setProperty("action","_model._method_for_resetButton_action()")
				.setProperty("tooltip","Resets the simulation to its default state.")
				.getObject();
		// Flow layout with a horizontal gap of 10 between the dt and t groups.
		paramPanel = (JPanel) addElement(new ControlPanel(), "paramPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","controlPanel")
				.setProperty("layout","FLOW:center,10,0")
				.getObject();
		dtPanel = (JPanel) addElement(new ControlPanel(), "dtPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","paramPanel")
				.setProperty("layout","border")
				.getObject();
		dtlabel = (JLabel) addElement(new ControlLabel(), "dtlabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","west")
				.setProperty("parent","dtPanel")
				.setProperty("text","$\\Delta$t =")
				.getObject();
		// Shows dt with three decimals. Because it is not set read-only, edits reach the model
		// through read("dt").
		dtField = (JTextField) addElement(new ControlParsedNumberField(), "dtField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","dtPanel")
				.setProperty("variable","dt")
				.setProperty("format","0.000")
				.setProperty("size","50,23")
				.getObject();
		tPanel = (JPanel) addElement(new ControlPanel(), "tPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","paramPanel")
				.setProperty("layout","border")
				.getObject();
		tLabel = (JLabel) addElement(new ControlLabel(), "tLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","west")
				.setProperty("parent","tPanel")
				.setProperty("text"," t = ")
				.getObject();
		// Read-only display of tt.
		tField = (JTextField) addElement(new ControlParsedNumberField(), "tField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","tPanel")
				.setProperty("variable","tt")
				.setProperty("editable","false")
				.setProperty("size","50,23")
				.getObject();
		// North strip of main. It starts hidden, so the three radio buttons are not shown unless
		// its visible property is changed.
		change_select = (JPanel) addElement(new ControlPanel(), "change_select")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","main")
				.setProperty("layout","FLOW:center,0,0")
				.setProperty("visible","false")
				.setProperty("borderType","LOWERED_ETCHED")
				.getObject();
		Label = (JLabel) addElement(new ControlLabel(), "Label")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","change_select")
				.setProperty("text","change:")
				.setProperty("alignment","RIGHT")
				.setProperty("size","150,15")
				.getObject();
		// Bound to PE_state and selected at the start. Choosing it runs the model's PE action.
		PE = (JRadioButton) addElement(new ControlRadioButton(), "PE")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","change_select")
				.setProperty("variable","PE_state")
				.setProperty("selected","true")
				.setProperty("text","PE")
				.setProperty("actionon","_model._method_for_PE_actionon()")
				.setProperty("foreground","BLUE")
				.getObject();
		// Bound to obj_state. Selecting it also makes object_motion_marker draggable.
		Object = (JRadioButton) addElement(new ControlRadioButton(), "Object")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","change_select")
				.setProperty("variable","obj_state")
				.setProperty("selected","false")
				.setProperty("text","Object")
				.setProperty("actionon","_model._method_for_Object_actionon()")
				.getObject();
		// Bound to Etot_state. Choosing it runs the model's Etot action.
		Etot = (JRadioButton) addElement(new ControlRadioButton(), "Etot")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","change_select")
				.setProperty("variable","Etot_state")
				.setProperty("selected","false")
				.setProperty("text","Etot")
				.setProperty("actionon","_model._method_for_Etot_actionon()")
				.setProperty("foreground","RED")
				.getObject();
	}

	/**
	 * Restores the default properties of the view elements
	 */
	@Override
	public void reset() {
		// Re-applies only the literal properties set in createControl and createControl50.
		// Properties bound to model variables or to _model methods are left alone here and keep
		// following the model, as are main's location and size.
		getElement("main")
				.setProperty("title","Potential Energy Explorer")
				.setProperty("visible","true")
				.setProperty("resizable","true");
		getElement("plts")
				.setProperty("size","930,720")
				.setProperty("background","black")
				.setProperty("foreground","0,0,128");
		// Restores the fixed axis ranges. The y limits of force are left alone because they come
		// from _model methods.
		getElement("energy")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","-.2")
				.setProperty("maximumX","1.2")
				.setProperty("minimumY","-1.2")
				.setProperty("maximumY","1.2")
				.setProperty("gutters","0,0,0,0")
				.setProperty("showCoordinates","false")
				.setProperty("size","960,230")
				.setProperty("background","white")
				.setProperty("foreground","white");
		getElement("warning_top")
				.setProperty("x",".5")
				.setProperty("y","-.5")
				.setProperty("enabled","false")
				.setProperty("text","warning: kinetic energy is negative!")
				.setProperty("elementposition","CENTERED")
				.setProperty("color","255,64,0,125")
				.setProperty("font","Times New Roman,ITALIC|BOLD,18");
		// Only the look is restored here. Count, positions, visibility and enabled state stay
		// bound to c_n, c_x, c_y and _model methods.
		getElement("csp_markers")
				.setProperty("sizex",".02")
				.setProperty("sizey",".15")
				.setProperty("style","RECTANGLE")
				.setProperty("secondaryColor","white")
				.setProperty("color","200,0,0,255");
		getElement("yaxis")
				.setProperty("x","0")
				.setProperty("y","-1.0")
				.setProperty("sizex","0")
				.setProperty("sizey","2.0")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","black");
		getElement("segments")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","200,0,0,255")
				.setProperty("stroke","2");
		getElement("ghost_obj")
				.setProperty("sizex",".015")
				.setProperty("sizey",".1")
				.setProperty("enabled","false")
				.setProperty("secondaryColor","100,0,150,255")
				.setProperty("color","100,0,150,255");
		getElement("text")
				.setProperty("x",".5")
				.setProperty("y",".95")
				.setProperty("enabled","false")
				.setProperty("text","Energy")
				.setProperty("color","black")
				.setProperty("font","Times New Roman,ITALIC|BOLD,24");
		getElement("KE")
				.setProperty("sizex","0")
				.setProperty("enabledSecondary","false")
				.setProperty("enabled","false")
				.setProperty("style","ARROW")
				.setProperty("color","0,150,0,255")
				.setProperty("secondaryColor","0,150,0,255")
				.setProperty("stroke","2");
		getElement("KE2")
				.setProperty("sizex","0")
				.setProperty("enabledSecondary","false")
				.setProperty("enabled","false")
				.setProperty("style","ARROW")
				.setProperty("color","0,150,0,255")
				.setProperty("secondaryColor","0,150,0,255")
				.setProperty("stroke","2");
		getElement("KElabel")
				.setProperty("enabled","false")
				.setProperty("text","KE")
				.setProperty("elementposition","WEST")
				.setProperty("color","0,150,0,255")
				.setProperty("font","Times New Roman,ITALIC|BOLD,18");
		// Position and enabled state are left alone, because they are bound to x_obj, PE_obj and a
		// _model method.
		getElement("obj_marker")
				.setProperty("sizex","0.0175")
				.setProperty("sizey",".13")
				.setProperty("visible","true")
				.setProperty("style","ELLIPSE")
				.setProperty("secondaryColor","100,0,150,255")
				.setProperty("color","100,0,150,255");
		// Restores the 0-to-1 span and the disabled state. The y stays bound to Etot.
		getElement("Etot_marker")
				.setProperty("x",".5")
				.setProperty("sizex","1.0")
				.setProperty("sizey",".04")
				.setProperty("visible","true")
				.setProperty("enabled","false")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","CENTERED")
				.setProperty("secondaryColor","0,0,0,0")
				.setProperty("color","blue");
		getElement("Etot_handle")
				.setProperty("sizex",".04")
				.setProperty("sizey",".12")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","CENTERED")
				.setProperty("color","blue");
		getElement("PE_graph_label")
				.setProperty("x","-.05")
				.setProperty("y",".5")
				.setProperty("enabled","false")
				.setProperty("text","PE")
				.setProperty("color","200,0,0,255")
				.setProperty("font","Times New Roman,ITALIC|BOLD,18");
		getElement("E_tot_label")
				.setProperty("x",".6")
				.setProperty("enabled","false")
				.setProperty("elementposition","SOUTH_WEST")
				.setProperty("color","blue")
				.setProperty("font","Times New Roman,ITALIC|BOLD,18");
		// Only the fixed x range and the look are restored. minimumY and maximumY remain tied to
		// their _model methods.
		getElement("force")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","-.2")
				.setProperty("maximumX","1.2")
				.setProperty("gutters","0,0,0,0")
				.setProperty("showCoordinates","false")
				.setProperty("size","960,230")
				.setProperty("background","white")
				.setProperty("foreground","black");
		getElement("xaxisf")
				.setProperty("x","-.1")
				.setProperty("y","0")
				.setProperty("sizex","1.1")
				.setProperty("sizey","0")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","black");
		getElement("yaxisf")
				.setProperty("x","0")
				.setProperty("sizex","0")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","black");
		getElement("text2")
				.setProperty("x",".5")
				.setProperty("enabled","false")
				.setProperty("text","Force")
				.setProperty("color","255,100,0,255")
				.setProperty("font","Times New Roman,ITALIC|BOLD,24");
		getElement("derivativesegs")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","255,100,0,255")
				.setProperty("stroke","2");
		getElement("object_in_motion")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","-.2")
				.setProperty("maximumX","1.2")
				.setProperty("minimumY","-1.2")
				.setProperty("maximumY","1.2")
				.setProperty("gutters","0,0,0,0")
				.setProperty("showCoordinates","false")
				.setProperty("size","960,230")
				.setProperty("background","white")
				.setProperty("foreground","black");
		getElement("xaxism")
				.setProperty("x","-.1")
				.setProperty("y","0.")
				.setProperty("sizex","1.1")
				.setProperty("sizey","0.")
				.setProperty("enabledSecondary","false")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","black");
		getElement("force_vector")
				.setProperty("y",".1")
				.setProperty("sizey","0")
				.setProperty("enabledSecondary","false")
				.setProperty("enabled","false")
				.setProperty("color","255,100,0,255")
				.setProperty("secondaryColor","255,100,0,255")
				.setProperty("stroke","2");
		getElement("motion_label")
				.setProperty("x",".5")
				.setProperty("y",".8")
				.setProperty("enabled","false")
				.setProperty("text","Object's Motion")
				.setProperty("color","100,0,150,255")
				.setProperty("font","Times New Roman,ITALIC|BOLD,24");
		// Its enabled state stays bound to obj_state and is not restored here.
		getElement("object_motion_marker")
				.setProperty("sizex",".025")
				.setProperty("sizey",".15")
				.setProperty("style","ELLIPSE")
				.setProperty("secondaryColor","black")
				.setProperty("color","100,0,150,255");
		getElement("warning")
				.setProperty("x",".5")
				.setProperty("y",".2")
				.setProperty("enabled","false")
				.setProperty("text","warning: kinetic energy is negative!")
				.setProperty("color","255,64,0,125")
				.setProperty("font","Times New Roman,ITALIC|BOLD,14");
		getElement("F_vec_label")
				.setProperty("y",".15")
				.setProperty("enabled","false")
				.setProperty("text","F")
				.setProperty("elementposition","SOUTH")
				.setProperty("color","255,100,0,255")
				.setProperty("font","Times New Roman,ITALIC|BOLD,18");
		getElement("velocity_vec")
				.setProperty("y","-.1")
				.setProperty("sizey","0")
				.setProperty("enabledSecondary","false")
				.setProperty("enabled","false")
				.setProperty("style","ARROW")
				.setProperty("color","0,192,255")
				.setProperty("secondaryColor","0,192,255")
				.setProperty("stroke","2");
		getElement("v_vec_label")
				.setProperty("y","-.15")
				.setProperty("enabled","false")
				.setProperty("text","v")
				.setProperty("elementposition","NORTH")
				.setProperty("color","0,192,255")
				.setProperty("font","Times New Roman,ITALIC|BOLD,18");
		getElement("energyPanel")
				.setProperty("borderType","LOWERED_ETCHED");
		getElement("meters")
				.setProperty("background","WHITE");
		getElement("PEBar")
				.setProperty("minimum","0")
				.setProperty("maximum","2")
				.setProperty("orientation","VERTICAL")
				.setProperty("size","50,100")
				.setProperty("background","white")
				.setProperty("foreground","240,0,0,255");
		getElement("KEBar")
				.setProperty("minimum","0")
				.setProperty("maximum","2")
				.setProperty("orientation","VERTICAL")
				.setProperty("size","50,100")
				.setProperty("background","WHITE")
				.setProperty("foreground","GREEN");
		getElement("EBar")
				.setProperty("minimum","0")
				.setProperty("maximum","2")
				.setProperty("orientation","VERTICAL")
				.setProperty("size","50,100")
				.setProperty("background","white")
				.setProperty("foreground","blue");
		getElement("meter_labels");
		getElement("peField")
				.setProperty("format","0.00")
				.setProperty("editable","false")
				.setProperty("font","Times New Roman,BOLD,18");
		getElement("keField")
				.setProperty("format","0.00")
				.setProperty("editable","false")
				.setProperty("font","Times New Roman,BOLD,18");
		getElement("eField")
				.setProperty("format","0.00")
				.setProperty("editable","false")
				.setProperty("font","Times New Roman,BOLD,18");
		getElement("PE_label")
				.setProperty("text","PE")
				.setProperty("alignment","CENTER")
				.setProperty("foreground","Red")
				.setProperty("font","Times New Roman,ITALIC|BOLD,18");
		getElement("KE_label")
				.setProperty("text","KE")
				.setProperty("alignment","CENTER")
				.setProperty("foreground","0,210,0,255")
				.setProperty("font","Times New Roman,ITALIC|BOLD,18");
		getElement("E_label")
				.setProperty("alignment","CENTER")
				.setProperty("foreground","BLUE")
				.setProperty("font","Times New Roman,ITALIC|BOLD,18");
		getElement("controlPanel")
				.setProperty("borderType","LOWERED_ETCHED");
		getElement("buttonPanel")
				.setProperty("size","120,20");
		// Only the images and tooltip are restored. The bound variable, the enabled state and the
		// actions stay as they were wired.
		getElement("twoStateButton")
				.setProperty("tooltip","Starts and stops the simulation.")
				.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
				.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("stepButton")
				.setProperty("image","/org/opensourcephysics/resources/controls/images/step.gif")
				.setProperty("tooltip","Steps the simulation.");
		getElement("resetTime")
				.setProperty("image","/org/opensourcephysics/resources/controls/images/reset1.gif")
				.setProperty("tooltip","Resets time.");
		getElement("resetButton")
				.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
				.setProperty("tooltip","Resets the simulation to its default state.");
		getElement("paramPanel");
		getElement("dtPanel");
		getElement("dtlabel")
				.setProperty("text","$\\Delta$t =");
		getElement("dtField")
				.setProperty("format","0.000")
				.setProperty("size","50,23");
		getElement("tPanel");
		getElement("tLabel")
				.setProperty("text"," t = ");
		getElement("tField")
				.setProperty("editable","false")
				.setProperty("size","50,23");
		getElement("change_select")
				.setProperty("visible","false")
				.setProperty("borderType","LOWERED_ETCHED");
		getElement("Label")
				.setProperty("text","change:")
				.setProperty("alignment","RIGHT")
				.setProperty("size","150,15");
		// PE is selected again and the other two radio buttons are cleared, matching the selection
		// set in createControl50.
		getElement("PE")
				.setProperty("selected","true")
				.setProperty("text","PE")
				.setProperty("foreground","BLUE");
		getElement("Object")
				.setProperty("selected","false")
				.setProperty("text","Object");
		getElement("Etot")
				.setProperty("selected","false")
				.setProperty("foreground","RED");
		// Every block is lifted before super.reset() runs, so no name stays frozen across a reset.
		// This matches the all-true state the flags start with.
		__c_n_canBeChanged__ = true;
		__c_x_canBeChanged__ = true;
		__c_y_canBeChanged__ = true;
		__ddx_canBeChanged__ = true;
		__p_n_canBeChanged__ = true;
		__p_x_canBeChanged__ = true;
		__p_y_canBeChanged__ = true;
		__pdx_canBeChanged__ = true;
		__p_dx_canBeChanged__ = true;
		__p_dy_canBeChanged__ = true;
		__a_canBeChanged__ = true;
		__b_canBeChanged__ = true;
		__c_canBeChanged__ = true;
		__d_canBeChanged__ = true;
		__xd_canBeChanged__ = true;
		__yf_canBeChanged__ = true;
		__dxd_canBeChanged__ = true;
		__dyf_canBeChanged__ = true;
		__flimit_canBeChanged__ = true;
		__tt_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__x_obj_canBeChanged__ = true;
		__y_obj_canBeChanged__ = true;
		__v_obj_canBeChanged__ = true;
		__PE_obj_canBeChanged__ = true;
		__ay_obj_canBeChanged__ = true;
		__Etot_canBeChanged__ = true;
		__f_obj_canBeChanged__ = true;
		__PE_now_canBeChanged__ = true;
		__KE_now_canBeChanged__ = true;
		__v_dsp_canBeChanged__ = true;
		__PE_disp_canBeChanged__ = true;
		__Etot_disp_canBeChanged__ = true;
		__obj_state_canBeChanged__ = true;
		__PE_state_canBeChanged__ = true;
		__Etot_state_canBeChanged__ = true;
		__Emarkerx_canBeChanged__ = true;
		__is_physical_canBeChanged__ = true;
		__warning_display_canBeChanged__ = true;
		__is_running_canBeChanged__ = true;
		__k1x_canBeChanged__ = true;
		__k1v_canBeChanged__ = true;
		__k2x_canBeChanged__ = true;
		__k2v_canBeChanged__ = true;
		// The superclass reset runs last, after every literal property and flag is back to its
		// starting value.
		super.reset();
	}
}
