/*
 * Tests the simulation's own window as the model's constructor builds it: the start values and
 * images, the play/pause button, a slider bound to a variable, and the reset button. Before each
 * test, start runs the common initialization with no options and then builds a fresh model. After
 * each test, close pauses that model and disposes its window, so no running timer keeps stepping
 * into the next test. Reads of fields that change while the model plays go through Gui.onEdt, so
 * each value is taken between steps rather than in the middle of one.
 */
package users.murcia.jmz.cinematica.cinematica_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The window's jobs, on the model that main builds */
public class CinematicaTest {
  /**
   * Rebuilt by start for every test, so no test sees another test's time, positions or traces.
   */
  private cinematica model;

  @Before
  public void start() {
    // The common initialization runs ahead of the constructor; the empty array passes no
    // look-and-feel or window-decoration options.
    assertTrue(cinematica._common_initialization(new String[0]));
    model = new cinematica(new String[0]);
  }

  @After
  public void close() throws Exception {
    // Pause and dispose share one event-thread task, so no timer step can run between them.
    Gui.run(() -> {
      model._pause();
      ((JFrame) model._view.ventana).dispose();
    });
  }

  @Test
  public void startsPausedAtTheStartValues() throws Exception {
    JFrame window = (JFrame) model._view.ventana;
    assertTrue(window.isShowing());
    assertEquals("ventana", window.getTitle());
    assertEquals(new Dimension(500, 680), window.getSize());
    assertTrue(model._simulation.isPaused());
    // The button's label shows the action it offers, so "play" means the model is paused;
    // playRunsTheModelAndPauseStopsIt checks that it turns to "pause".
    assertEquals("play", Gui.onEdt(model._view.botonDosEstados::getText));
    double[] start = {model.v_blm, model.v_bon, model.v_moto, model.a_blm, model.a_bon, model.a_moto,
        model.x_blm, model.x_bon, model.x_moto, model.t};
    // Comparing the printed array checks all ten start values exactly and at once: velocities 1, 2
    // and 3, with every acceleration, position and the time at 0.
    assertEquals("[1.0, 2.0, 3.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0]", java.util.Arrays.toString(start));
    // The slider's titled border shows the variable name and its value without decimals, so a
    // value of 2.0 appears as "v bon = 2".
    assertEquals("v bon = 2", Gui.title(model._view.deslizador_v_bon));
    assertEquals("a bon = 0", Gui.title(model._view.deslizador_a_bon));
    assertEquals("t i e m p o", model._view.panelConEjes.titleX);
    // Each resource the model lists must be found on the test class path; the resource name is the
    // failure message, so a failure names the missing file.
    for (String resource : cinematica._getEjsResources()) assertNotNull(resource, getClass().getResource(resource));
    assertNotNull(model._view.imagen_fondo.image);
    assertNotNull(model._view.car_bon.image);
    assertNotNull(model._view.car_blm.image);
    assertNotNull(model._view.moto_ri.image);

    // The no-argument constructor must also show a paused window with the same start values. Its
    // window is disposed here because close only disposes the field's window.
    cinematica plain = new cinematica();
    assertTrue(plain._view.ventana.isShowing());
    assertEquals(2.0, plain.v_bon, 0);
    assertTrue(plain._simulation.isPaused());
    Gui.run(((JFrame) plain._view.ventana)::dispose);
  }

  @Test
  public void playRunsTheModelAndPauseStopsIt() throws Exception {
    JButton button = model._view.botonDosEstados;
    Gui.run(button::doClick);
    // Waits until time passes 0.1 and the grey trace holds more than five points, which shows that
    // several steps and view updates ran.
    Gui.waitFor(() -> model.t > 0.1 && model._view.traza_bon.points.size() > 5);
    assertEquals("pause", Gui.onEdt(button::getText));
    // With v = 3 and a = 0, the motorbike's position is 3t up to rounding. The image must sit
    // exactly at x_blm after each update. Both reads happen in one event-thread call, so the
    // values come from the same moment.
    assertTrue(Gui.onEdt(() -> Math.abs(model.x_moto - 3 * model.t) < 1e-9 && model._view.car_blm.x == model.x_blm));

    Gui.run(button::doClick);
    // The pause runs inside doClick on the event thread, so the time read here is the final value.
    double stoppedAt = Gui.onEdt(() -> model.t);
    assertTrue(model._simulation.isPaused());
    assertEquals("play", Gui.onEdt(button::getText));
    // The sleep gives a timer that is still running the chance to step; an unchanged t shows that
    // none did.
    Thread.sleep(300);
    assertEquals(stoppedAt, Gui.onEdt(() -> model.t), 0);
  }

  @Test
  public void sliderSetsItsVariable() throws Exception {
    JSliderDouble slider = model._view.deslizador_a_bon;
    Gui.run(() -> slider.setValue(slider.getMaximum()));
    // The a_bon slider's maximum is 5, and moving the slider writes 5 straight into the model.
    assertEquals(5.0, model.a_bon, 1e-9);
    assertEquals("a bon = 5", Gui.title(slider));

    Gui.run(model._view.botonDosEstados::doClick);
    Gui.waitFor(() -> model.t > 0.2);
    // Pausing before the reads below keeps x_bon and t from the same step.
    Gui.run(model._view.botonDosEstados::doClick);
    // From x = 0 with v = 2 and a = 5, the exact motion is 2t + 2.5t². The bound using 2.4
    // therefore holds as long as the stepped position stays within 0.1t² of the exact one.
    assertTrue("the grey trace curves upward", model.x_bon > 2 * model.t + 2.4 * model.t * model.t);
  }

  @Test
  public void resetRestoresTheStartValues() throws Exception {
    JSliderDouble slider = model._view.deslizador_v_bon;
    Gui.run(() -> slider.setValue(slider.getMaximum()));
    Gui.run(model._view.botonDosEstados::doClick);
    // The v_bon slider's maximum is 10. Waiting for v_bon == 10 and t > 0.1 makes sure both the
    // slider change and some motion reached the model before the reset.
    Gui.waitFor(() -> model.t > 0.1 && model.v_bon == 10);

    Gui.run(model._view.btn_ini::doClick);
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t, 0);
    assertEquals(2.0, model.v_bon, 0);
    assertEquals(0, model.x_bon, 0);
    assertEquals("v bon = 2", Gui.title(slider));
    // After the reset the trace holds exactly one point: the start position, added by the view
    // update that follows the clearing.
    assertEquals(1, model._view.traza_bon.points.size());
    assertEquals(0, model._view.car_bon.x, 0);
    assertEquals("play", Gui.onEdt(model._view.botonDosEstados::getText));
  }
}
