/*
 * Stand-in for the simulation library's base of Swing view elements: the properties every
 * component takes, and the layout and placement of children in a container. Written from the
 * program's own callers.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {

	/** Where the element's children go. */
	protected Container getContainer() {
		return (Container) getObject();
	}

	@Override
	protected void addChild(ControlElement child) {
		Container container = getContainer();
		String position = child.get("position") == null ? "center" : child.text("position");
		if (container.getLayout() instanceof BorderLayout)
			container.add(child.getComponent(), Character.toUpperCase(position.charAt(0)) + position.substring(1).toLowerCase());
		else container.add(child.getComponent());
		container.revalidate();
	}

	@Override
	protected void changed(String property, Object value) {
		if ("layout".equals(property)) {
			getContainer().setLayout(layout(text(property)));
			return;
		}
		JComponent component = (JComponent) getObject();
		switch (property) {
		case "size":
			int[] size = integers(text(property));
			component.setPreferredSize(new Dimension(size[0], size[1]));
			component.revalidate();
			break;
		case "background":
			component.setBackground(color(property, null));
			break;
		case "foreground":
			component.setForeground(color(property, null));
			break;
		case "font":
			component.setFont(font(property, null));
			break;
		case "visible":
			component.setVisible(flag(property, true));
			break;
		case "enabled":
			component.setEnabled(flag(property, true));
			break;
		case "tooltip":
			component.setToolTipText(text(property));
			break;
		case "borderType":
			component.setBorder(BorderFactory.createEtchedBorder(text(property).startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED));
			break;
		default:
		}
	}

	/** "border[:h,v]", "GRID:rows,columns,h,v" or "FLOW:align,h,v". */
	private static LayoutManager layout(String layout) {
		String kind = layout.split(":")[0].toLowerCase();
		int[] gaps = integers(layout);
		if (kind.equals("grid")) return new GridLayout(gaps[0], gaps[1], gaps[2], gaps[3]);
		if (kind.equals("flow")) {
			String[] parts = layout.split("[:,]");
			return new FlowLayout((Integer) constant(FlowLayout.class, parts[1].toUpperCase()), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
		}
		return gaps.length == 2 ? new BorderLayout(gaps[0], gaps[1]) : new BorderLayout();
	}

	/** A Swing constant such as CENTER, RIGHT or VERTICAL. */
	protected int swingConstant(String property) {
		return (Integer) constant(SwingConstants.class, text(property).toUpperCase());
	}
}
