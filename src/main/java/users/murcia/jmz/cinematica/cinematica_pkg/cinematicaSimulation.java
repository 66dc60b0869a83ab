/*
 * Builds the simulation that links a cinematica model to its view. The constructor registers the
 * model, creates the view window, sets 20 frames per second and the model's preferred steps per
 * display, then runs a first reset with autoplay off. The autoplayOffFirst flag chooses whether
 * autoplay is turned off before or after that reset. setViewLocale fills the view elements with
 * titles, sizes, images and slider formats, and both window methods name the single window
 * "ventana".
 */
package users.murcia.jmz.cinematica.cinematica_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * This class contains the Simulation and View methods
 */
class cinematicaSimulation  extends Simulation {
   /** Constructs a new Simulation for the given Model */
  public cinematicaSimulation (cinematica _model, String _windowName, Frame frame, URL codebase, boolean _autoplayOffFirst) {

	  videoUtil = new VideoUtil();
	  
    try {
      // Under EJS only when the osp_ejs property is exactly "true"; a missing property gives
      // false, and an exception while reading it also ends in false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception _exc) {
      setUnderEjs(false);
    }
		setCodebase(codebase);
    setModel(_model);
    // The model's fields are filled here because the model constructor reads the view back through
    // getView once this constructor returns.
    _model._simulation = this;
    _model._view		  = new cinematicaView(this, _windowName, frame);
    setView(_model._view);
    // Only for applets: the "ventana" window is handed to the applet.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "ventana");
		setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
     // true (command line, applet, model pane) turns autoplay off before the first reset; false
     // (no-argument constructor) resets first.
     if (_autoplayOffFirst) { // create the initial views
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		setLocaleItem(getLocaleItem(), false);
	}

  /** Gets the list of initializable windows */
  public List<String> getWindowsList() {
    List<String> windows = new ArrayList<String>();
    windows.add("ventana");
    return windows;
  }

  /** Gets the main window */
  public String getMainWindow() {
    return "ventana";
  }

  /** Sets the properties for the view elements */
  protected void setViewLocale() {
    getView().getElement("ventana")
      .setProperty("title", "ventana")
      .setProperty("size", "500,680");
    getView().getElement("panel_arriba");
    getView().getElement("botonDosEstados")
      .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement("btn_ini")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
	  getView().getElement("etiqueta")
	    .setProperty("text", "       Distancia frente a tiempo");
    getView().getElement("panelConEjes")
      .setProperty("titleX", "t i e m p o")
      .setProperty("titleY", "d i s t a n c i a")
      .setProperty("size", "500,400");
    getView().getElement("traza_bon");
    getView().getElement("traza_moto");
    getView().getElement("traza_blm");
    getView().getElement("panel_bajo");
    getView().getElement("panelDibujo")
      .setProperty("size", "500,80");
    getView().getElement("imagen_fondo")
      .setProperty("imageFile", "./DSC_1220.JPG");
    getView().getElement("car_bon")
      .setProperty("imageFile", "./car_bon_trans.gif");
    getView().getElement("moto_ri")
      .setProperty("imageFile", "./moto_ri_trans.gif");
    getView().getElement("car_blm")
      .setProperty("imageFile", "./car_blm_trans.gif");
    getView().getElement("panel_bajo_bajo");
    getView().getElement("deslizador_v_bon")
      .setProperty("format", "v bon = ");
    getView().getElement("deslizador_v_blm")
      .setProperty("format", "v blm =");
    getView().getElement("deslizador_v_moto")
      .setProperty("format", "v moto =");
    // The acceleration sliders carry a "#.#" number pattern; the velocity sliders' formats have
    // only a label.
    getView().getElement("deslizador_a_bon")
      .setProperty("format", "a bon = #.#");
    getView().getElement("deslizador_a_blm")
      .setProperty("format", "a blm = #.#");
    getView().getElement("deslizador_a_moto")
      .setProperty("format", "a moto = #.#");
    // Called last, after every element property above is set.
    super.setViewLocale();
  }
  
}
