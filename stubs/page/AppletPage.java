/*
 * A short example that does a web page's part for the program's applet, since no browser runs
 * applets any more: it puts the applet in a window with an AppletStub (code base and document base
 * the working folder, parameters from name=value arguments), calls init() and start(), and stop()
 * when the window closes.
 *
 *   java -cp target/potential-energy-explorer.jar page.AppletPage [locale=es] [name=value ...]
 */
package page;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import beldeNo.EnergizerUpdate2024_pkg.EnergizerUpdate2024;
import beldeNo.EnergizerUpdate2024_pkg.EnergizerUpdate2024Applet;

@SuppressWarnings("removal")
public class AppletPage {

	public static void main(String[] args) throws MalformedURLException {
		open(args);
	}

	/** Opens the applet's window with the parameters given as name=value and starts the applet. */
	public static EnergizerUpdate2024Applet open(String... args) throws MalformedURLException {
		Map<String, String> parameters = new HashMap<String, String>();
		for (String arg : args)
			parameters.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
		URL folder = new File(".").getAbsoluteFile().toURI().toURL();
		EnergizerUpdate2024Applet applet = new EnergizerUpdate2024Applet();
		applet.setStub(new AppletStub() {
			public boolean isActive() {
				return true;
			}

			public URL getDocumentBase() {
				return folder;
			}

			public URL getCodeBase() {
				return folder;
			}

			public String getParameter(String name) {
				return parameters.get(name);
			}

			// A browser gives the page's applet context here, but this stub gives null, so any
			// applet call through getAppletContext() throws NullPointerException.
			public AppletContext getAppletContext() {
				return null;
			}

			public void appletResize(int width, int height) {
			}
		});
		JFrame window = new JFrame("Applet page");
		window.add(applet);
		window.setSize(EnergizerUpdate2024._getEjsAppletDimension());
		window.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		window.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				applet.stop();
			}
		});
		applet.init();
		applet.start();
		window.setVisible(true);
		return applet;
	}
}
