// Stand-in for a browser's applet plug-in (see README): shows one applet in a window.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/** Usage: AppletHost appletClass width height */
@SuppressWarnings("removal")
public class AppletHost implements AppletStub {

  public static void main(String[] args) throws ReflectiveOperationException {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    open(applet, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
  }

  /** Places the applet in a window of that size, then calls init() and start(); closing calls stop() and destroy() */
  public static JFrame open(Applet applet, int width, int height) {
    JFrame frame = new JFrame(applet.getClass().getSimpleName());
    applet.setStub(new AppletHost());
    frame.add(applet);
    frame.setSize(width, height);
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
      }
    });
    applet.init();
    applet.start();
    frame.setVisible(true);
    return frame;
  }

  @Override
  public boolean isActive() { return true; }

  @Override
  public URL getDocumentBase() { return getCodeBase(); }

  /** The working folder */
  @Override
  public URL getCodeBase() {
    try {
      return new File("").getAbsoluteFile().toURI().toURL();
    } catch (MalformedURLException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public String getParameter(String name) { return null; }

  @Override
  public AppletContext getAppletContext() { return null; }

  @Override
  public void appletResize(int width, int height) { }
}
