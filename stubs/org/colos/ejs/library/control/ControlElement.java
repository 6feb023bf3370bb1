/*
 * Stand-in for the simulation library's view element base: properties given as strings, each a
 * constant, the name of a variable of the view's table (bound to it), or "%target.method()%"
 * (evaluated on every update), plus the actions an element runs. Written from the program's
 * own callers.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public abstract class ControlElement {
	/** How a number shows where no format is given. */
	public static final String NUMBER = "0.###";
	protected EjsControl control;
	private final Map<String, String> properties = new LinkedHashMap<String, String>();
	private final Map<String, Object> values = new HashMap<String, Object>();

	/** The object the element stands for: a Swing component or a drawn element. */
	public abstract Object getObject();

	/** The element's visual. */
	public Component getComponent() {
		return (Component) getObject();
	}

	public ControlElement setProperty(String property, String value) {
		properties.put(property, value);
		if ("parent".equals(property)) control.getElement(value).addChild(this);
		else refresh(property);
		return this;
	}

	/** Takes a child element into this one. */
	protected void addChild(ControlElement child) {
	}

	/** Applies a property's current value to the element. */
	protected void changed(String property, Object value) {
	}

	/** Re-reads every bound property. */
	protected void update() {
		for (Map.Entry<String, String> entry : properties.entrySet())
			if (isBound(entry.getValue())) refresh(entry.getKey());
	}

	private boolean isBound(String value) {
		return value.startsWith("%") || control.hasVariable(value);
	}

	private void refresh(String property) {
		String given = properties.get(property);
		Object value = given.startsWith("%") ? control.call(given)
				: control.hasVariable(given) ? control.getValue(given).getObject() : given;
		values.put(property, value);
		changed(property, value);
	}

	/** The property as it was given. */
	public String getProperty(String property) {
		return properties.get(property);
	}

	/** The property's current value. */
	public Object get(String property) {
		return values.get(property);
	}

	/** A number, or entry i of a bound array; def where there is none. */
	public double number(String property, int i, double def) {
		Object value = values.get(property);
		if (value instanceof double[]) return i < ((double[]) value).length ? ((double[]) value)[i] : def;
		if (value instanceof Number) return ((Number) value).doubleValue();
		try {
			return Double.parseDouble((String) value);
		} catch (RuntimeException exc) {
			return def;
		}
	}

	public boolean flag(String property, boolean def) {
		Object value = values.get(property);
		return value == null ? def : Boolean.parseBoolean(value.toString());
	}

	/** A text; a bound number shows with up to three decimals, and "$\Delta$" as the Greek letter. */
	public String text(String property) {
		Object value = values.get(property);
		if (value instanceof Double) return format(NUMBER, (Double) value);
		return value == null ? "" : value.toString().replace("$\\Delta$", "\u0394");
	}

	/** The number in a DecimalFormat pattern such as "0.00", with '.' as the decimal point. */
	public static String format(String pattern, double number) {
		return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT)).format(number);
	}

	/** A colour: a name in any case, or "r,g,b[,a]". */
	public Color color(String property, Color def) {
		Object value = values.get(property);
		if (value == null) return def;
		int[] rgba = integers(value.toString());
		if (rgba.length >= 3) return new Color(rgba[0], rgba[1], rgba[2], rgba.length > 3 ? rgba[3] : 255);
		return (Color) constant(Color.class, value.toString().toLowerCase());
	}

	/** A font: "Family,STYLE|STYLE,size". */
	public Font font(String property, Font def) {
		Object value = values.get(property);
		if (value == null) return def;
		String[] parts = value.toString().split(",");
		String style = parts[1].toUpperCase();
		return new Font(parts[0], (style.contains("BOLD") ? Font.BOLD : 0) | (style.contains("ITALIC") ? Font.ITALIC : 0),
				Integer.parseInt(parts[2].trim()));
	}

	/** The numbers in a list such as "1280,720" or "GRID:2,3,0,0"; none where a part is no number. */
	public static int[] integers(String list) {
		String[] parts = list.substring(list.indexOf(':') + 1).split(",");
		int[] numbers = new int[parts.length];
		try {
			for (int i = 0; i < parts.length; i++)
				numbers[i] = Integer.parseInt(parts[i].trim());
		} catch (NumberFormatException exc) {
			return new int[0];
		}
		return numbers;
	}

	/** The public static field of that name, such as Color.red or SwingConstants.CENTER. */
	public static Object constant(Class<?> type, String name) {
		try {
			return type.getField(name).get(null);
		} catch (ReflectiveOperationException exc) {
			throw new IllegalArgumentException(name + " is no " + type.getSimpleName(), exc);
		}
	}

	/** A user's change of the variable the property is bound to, which the property then shows; constants don't change. */
	protected void write(String property, Object value) {
		String variable = properties.get(property);
		if (variable == null || !control.hasVariable(variable)) return;
		control.variableChanged(variable, value);
		refresh(property);
	}

	/** Runs the action the property gives, if any, then the element's second action. */
	protected void act(String property) {
		if (!control.isUpdatingSimulation()) return;
		if (property != null && properties.containsKey(property)) control.call(properties.get(property));
		if (properties.containsKey("_ejs_SecondAction_")) control.call(properties.get("_ejs_SecondAction_"));
	}

	/** A drag to (x, y) of this element, or of entry i of a set: bound variables take it, then the actions run. */
	public void dragged(int i, double x, double y) {
		drag("x", i, x);
		drag("y", i, y);
		act("dragaction");
	}

	private void drag(String property, int i, double value) {
		Object current = values.get(property);
		if (current instanceof double[]) ((double[]) current)[i] = value;
		write(property, current instanceof double[] ? current : value);
	}

	public void released() {
		act(null);
	}
}
