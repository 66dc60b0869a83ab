/*
 * Static helpers that let the test thread act on and read the Swing event thread. onEdt and run
 * block until their task has finished there, so the caller sees its effects. waitFor polls a
 * condition on that thread every 20 ms for up to 15 seconds. title reads a slider's border text,
 * modelWindowShows checks the open frames for the model's window, and find collects components of
 * a given type from a whole container tree.
 */
package users.murcia.jmz.cinematica.cinematica_pkg;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;

/** Runs and reads on the event thread, where the simulation runs */
final class Gui {
  private Gui() { }

  static <T> T onEdt(Callable<T> read) throws Exception {
    FutureTask<T> task = new FutureTask<>(read);
    // invokeAndWait throws if called from the event thread itself, so these helpers work only from
    // the test thread.
    SwingUtilities.invokeAndWait(task);
    // If read threw an exception, get rethrows it wrapped in an ExecutionException.
    return task.get();
  }

  static void run(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  static void waitFor(Callable<Boolean> condition) throws Exception {
    long end = System.currentTimeMillis() + 15000;
    while (!onEdt(condition)) {
      // fail throws an AssertionError, which ends the loop; before the 15-second deadline the
      // condition is checked again after each 20 ms sleep.
      if (System.currentTimeMillis() > end) fail("condition not reached");
      Thread.sleep(20);
    }
  }

  static String title(JSliderDouble slider) throws Exception {
    return onEdt(() -> ((TitledBorder) slider.getBorder()).getTitle());
  }

  /** Whether a window titled "ventana" shows */
  static boolean modelWindowShows() {
    for (Frame frame : Frame.getFrames()) if (frame.isShowing() && "ventana".equals(frame.getTitle())) return true;
    return false;
  }

  static <T> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      // A matching component that is also a container is searched as well, so results come in
      // depth-first order, each parent before its children.
      if (child instanceof Container) found.addAll(find((Container) child, type));
    }
    return found;
  }
}
