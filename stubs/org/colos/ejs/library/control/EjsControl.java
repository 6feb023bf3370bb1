/*
 * Stand-in for the simulation library's EjsControl: the table of the view's variables, the named
 * targets that actions and "%...%" expressions call, and the view's elements. Written from the
 * program's own callers; the real library is not served by any registry.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class EjsControl {
	private static int defaultScreen = -1;
	private final Simulation simulation;
	private final String hostedWindow;
	private final Map<String, Object> targets = new HashMap<String, Object>();
	private final Map<String, Object> variables = new HashMap<String, Object>();
	private final Set<String> listeners = new HashSet<String>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
	private boolean updateSimulation = true;
	private URL userCodebase;

	/** A value of the variable table. */
	public static class Value {
		private final Object object;

		Value(Object object) {
			this.object = object;
		}

		public Object getObject() {
			return object;
		}
	}

	/**
	 * The window called name, when a frame is given, is hosted by the caller (an applet or another
	 * program's frame): it never opens by itself and getComponent(name) hands on its content.
	 */
	public EjsControl(Simulation simulation, String name, Frame frame) {
		this.simulation = simulation;
		hostedWindow = frame == null ? null : name;
	}

	/** The screen the windows open on, where it exists. */
	public static void setDefaultScreen(int screen) {
		defaultScreen = screen;
	}

	public static int getDefaultScreen() {
		return defaultScreen;
	}

	public void addTarget(String name, Object target) {
		targets.put(name, target);
	}

	/** A user's change of this variable is read back into the model by read(name). */
	public void addListener(String name) {
		listeners.add(name);
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		elements.put(name, element);
		if (name.equals(hostedWindow)) element.getComponent();
		return element;
	}

	public ControlElement getElement(String name) {
		return elements.get(name);
	}

	public ControlElement getConfigurableElement(String name) {
		return elements.get(name);
	}

	public Component getComponent(String name) {
		return elements.get(name).getComponent();
	}

	/** The variable table takes the model's values; the bound properties follow on update(). */
	public void initialize() {
		propagateValues();
	}

	public void reset() {
		initialize();
	}

	/** Pushes the model's values into the table, then every bound property out to its element. */
	public void update() {
		propagateValues();
		for (ControlElement element : elements.values())
			element.update();
	}

	/** While false, the elements run no actions. */
	public void setUpdateSimulation(boolean update) {
		updateSimulation = update;
	}

	boolean isUpdatingSimulation() {
		return updateSimulation;
	}

	public void setUserCodebase(URL codebase) {
		userCodebase = codebase;
	}

	/** Gives each plot a right-click menu whose "Description" entry opens the description pages. */
	public void addElementsMenuEntries() {
		for (ControlElement element : elements.values()) {
			if (!(element.getObject() instanceof DrawingPanel2D)) continue;
			JPopupMenu menu = new JPopupMenu();
			JMenuItem item = new JMenuItem("Description");
			item.addActionListener(event -> simulation.showDescription());
			menu.add(item);
			((JComponent) element.getObject()).setComponentPopupMenu(menu);
		}
	}

	/** Fills the table from the model; the view gives it. */
	public void propagateValues() {
	}

	/** Copies a variable the user changed into the model; the view gives it. */
	public void read(String name) {
	}

	/** Keeps propagateValues from overwriting a variable being edited; the view gives it. */
	public void blockVariable(String name) {
	}

	public void setValue(String name, Object value) {
		variables.put(name, value);
	}

	public Value getValue(String name) {
		return new Value(variables.get(name));
	}

	public int getInt(String name) {
		return ((Number) variables.get(name)).intValue();
	}

	public double getDouble(String name) {
		return ((Number) variables.get(name)).doubleValue();
	}

	public boolean getBoolean(String name) {
		return (Boolean) variables.get(name);
	}

	boolean hasVariable(String name) {
		return variables.containsKey(name);
	}

	/** A user's change: the table takes it and, for a listened variable, the model too. */
	void variableChanged(String name, Object value) {
		variables.put(name, value);
		if (listeners.contains(name)) read(name);
	}

	/**
	 * Calls "target.method()" on the target added under that name, or a bare "method()" on the
	 * simulation; "%...%" around it is dropped. Gives what the method returns.
	 */
	Object call(String expression) {
		String call = expression.replace("%", "").replace("()", "").trim();
		int dot = call.lastIndexOf('.');
		Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot));
		try {
			return target.getClass().getMethod(call.substring(dot + 1)).invoke(target);
		} catch (InvocationTargetException exc) {
			throw new RuntimeException(exc.getCause());
		} catch (ReflectiveOperationException exc) {
			throw new IllegalArgumentException("Can't call " + expression, exc);
		}
	}
}
