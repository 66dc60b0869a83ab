/*
 * Runs the model where another program holds it instead of in its own window. The three cases are
 * an applet inside AppletHost's frame, an applet given a stub but no frame, and the pane from
 * getModelPane placed in a caller's frame. In each case the window titled "ventana" must stay
 * hidden, and the view's controls are used from inside the host. The applet case also checks that
 * the applet's _initialize keeps the time but restarts the traces, that _reset restores the start
 * values, and that closing the host window pauses the model.
 */
package users.murcia.jmz.cinematica.cinematica_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

import applethost.AppletHost;

/** The model inside an applet's host and inside another program's frame */
public class EmbeddingTest {

  @Test
  public void appletRunsInItsHost() throws Exception {
    cinematicaApplet applet = new cinematicaApplet();
    Dimension size = cinematica._getEjsAppletDimension();
    // open calls init and start and then shows the frame, so the whole call runs on the event
    // thread; the size is the one the model declares for applets.
    JFrame host = Gui.onEdt(() -> AppletHost.open(applet, size.width, size.height));
    cinematica model = (cinematica) applet._model;
    assertNotNull(applet.getParentFrame());
    // The view's button must sit inside the applet itself, which shows the model's window content
    // was moved into the applet.
    assertTrue(SwingUtilities.isDescendingFrom(model._view.botonDosEstados, applet));
    assertFalse(Gui.modelWindowShows());

    Gui.run(model._view.botonDosEstados::doClick);
    Gui.waitFor(() -> model.t > 0.1);
    Gui.run(model._view.botonDosEstados::doClick);
    // _initialize leaves t where the pause stopped it but clears the trace down to one point.
    Gui.run(applet::_initialize);
    assertTrue(model.t > 0.1);
    assertEquals(1, model._view.traza_moto.points.size());

    // Setting the motorbike's slider to 0 changes v_moto, so the reset below must bring it back to
    // its start value of 3.
    Gui.run(() -> model._view.deslizador_v_moto.setValue(0));
    assertEquals(0, model.v_moto, 0);
    Gui.run(applet::_reset);
    assertEquals(0, model.t, 0);
    assertEquals(3.0, model.v_moto, 0);
    assertEquals(1, model._view.traza_moto.points.size());
    assertFalse(Gui.modelWindowShows());

    Gui.run(model._view.botonDosEstados::doClick);
    assertTrue(model._simulation.isPlaying());
    // Closing the window runs the host's listener, which calls the applet's stop and destroy; the
    // model must be paused afterwards.
    Gui.run(() -> host.dispatchEvent(new WindowEvent(host, WindowEvent.WINDOW_CLOSING)));
    assertTrue(model._simulation.isPaused());
  }

  @Test
  public void appletWithoutParentFrameHoldsTheModel() throws Exception {
    cinematicaApplet applet = new cinematicaApplet();
    // With only a stub and no frame, init is called directly, so getParentFrame finds no Frame
    // ancestor; the model must still be placed in the applet, and its window must stay hidden even
    // after a reset.
    applet.setStub(new AppletHost());
    Gui.run(applet::init);
    cinematica model = (cinematica) applet._model;
    assertTrue(SwingUtilities.isDescendingFrom(model._view.botonDosEstados, applet));
    Gui.run(applet::_reset);
    assertFalse(model._view.ventana.isShowing());
  }

  @Test
  public void modelPaneWorksInAnotherFrame() throws Exception {
    JFrame frame = new JFrame("another program");
    JComponent pane = cinematica.getModelPane(new String[0], frame);
    Gui.run(() -> {
      frame.add(pane);
      frame.pack();
      frame.setVisible(true);
    });
    assertFalse(Gui.modelWindowShows());
    // The pane's buttons come in component order; the test uses the first as play/pause and the
    // second as reset.
    List<JButton> buttons = Gui.find(pane, JButton.class);
    // The first element of the first plotting panel is taken as the trace that the steps extend.
    InteractiveTrace trace = (InteractiveTrace) Gui.find(pane, PlottingPanel2D.class).get(0).elements.get(0);

    Gui.run(buttons.get(0)::doClick);
    Gui.waitFor(() -> trace.points.size() > 5);
    Gui.run(buttons.get(1)::doClick);
    // Clicking reset leaves only the start point in the trace.
    assertEquals(1, trace.points.size());
    Gui.run(frame::dispose);
  }
}
