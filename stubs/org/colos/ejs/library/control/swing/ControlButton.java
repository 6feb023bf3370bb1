/*
 * Stand-in for the simulation library's button element: a JButton that runs its action when
 * pressed. An image that can't be loaded shows as its base name.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Font;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
	protected final JButton button = new JButton();

	public ControlButton() {
		// thin edges and a small font, so that an image's name fits where the image would
		button.setBorder(BorderFactory.createLineBorder(Color.GRAY));
		button.setFont(button.getFont().deriveFont(Font.PLAIN, 8f));
		button.addActionListener(event -> press());
	}

	@Override
	public Object getObject() {
		return button;
	}

	protected void press() {
		act("action");
	}

	@Override
	protected void changed(String property, Object value) {
		if ("image".equals(property)) showImage(text(property));
		else super.changed(property, value);
	}

	/** The image at that resource path, or its base name ("play" for ".../play.gif") as the text. */
	protected void showImage(String path) {
		URL url = getClass().getResource(path);
		button.setIcon(url == null ? null : new ImageIcon(url));
		button.setText(url != null ? null : path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.[^.]*$", ""));
	}
}
