/*
 * Stand-in for the simulation library's two-state button: while its variable is true it shows
 * imageOn and a press runs actionOn; otherwise imageOff and actionOff.
 */
package org.colos.ejs.library.control.swing;

public class ControlTwoStateButton extends ControlButton {

	private boolean isOn() {
		return flag("variable", true);
	}

	@Override
	protected void press() {
		act(isOn() ? "actionOn" : "actionOff");
	}

	@Override
	protected void changed(String property, Object value) {
		if (property.equals("variable") || property.startsWith("image")) {
			String image = isOn() ? "imageOn" : "imageOff";
			if (get(image) != null) showImage(text(image));
		} else super.changed(property, value);
	}
}
