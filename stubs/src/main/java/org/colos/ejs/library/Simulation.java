// Stand-in for the simulation library's Simulation (see README): the animation loop of a model.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  private static String pathToLibrary;
  protected VideoUtil videoUtil;
  private Model model;
  private View view;
  private int fps = 10, stepsPerDisplay = 1;
  private boolean autoplay;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");
  private volatile Timer timer;

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  public void setModel(Model model) {
    this.model = model;
    ResourceLoader.addSearchPath(model._getClassModelDirectory());
  }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { this.fps = fps; }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** Nothing here differs under the authoring tool. */
  public void setUnderEjs(boolean underEjs) { }

  /** The images are found along the model's search path, not the codebase. */
  public void setCodebase(URL codebase) { }

  public boolean isPlaying() { return timer != null; }

  public boolean isPaused() { return timer == null; }

  public void play() {
    if (timer != null) return;
    timer = new Timer(1000 / fps, e -> {
      for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
      model._updateModel();
      view.update();
    });
    timer.start();
  }

  public void pause() {
    Timer running = timer;
    timer = null;
    if (running != null) running.stop();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._resetSolvers();
    view.reset();
    model._updateModel();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.initialize();
    view.update();
  }

  /** The options this program reads are taken by its own start; none is left for the simulation. */
  public void processArguments(String[] args) { }

  /** No template actions run in this stand-in. */
  public void initEmersion() { }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean updateAll) {
    localeItem = item;
    setViewLocale();
  }

  protected void setViewLocale() { }
}
