/*
 * Builds and drives the Swing window of a simulation that plots the distance of three moving
 * bodies (bon, blm and moto) against time and shows them moving along a strip. The constructor
 * links view and model, builds every element on the event dispatch thread through createControl,
 * and then registers a listener for each of the eleven model variables. Values flow both ways:
 * read(String) copies a control's value into the matching model field, and propagateValues writes
 * model fields back to the controls unless blockVariable has switched off that variable's flag.
 * reset restores each element's fixed look and re-enables every flag before the library's own
 * reset runs.
 */
package users.murcia.jmz.cinematica.cinematica_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * cinematicaView defines the view for a simulation
 */
class cinematicaView extends EjsControl implements View {
  /**
   * Source of the play and pause state pushed in propagateValues; it is also registered as the
   * "_simulation" target for element expressions.
   */
  private cinematicaSimulation _simulation;
  /**
   * Model whose public fields are read and written by name in read(String) and propagateValues. It
   * comes from casting the simulation's model, so a model of any other type makes the constructor
   * fail with a ClassCastException.
   */
  private cinematica _model;

// ------------------------------
// Constructor
// ------------------------------

  public cinematicaView(cinematicaSimulation _simulation, String name, Frame frame) {
    super(_simulation,name,frame);
    this._simulation = _simulation;
    _model = (cinematica) _simulation.getModel();
    // The back link is set before the model is reset and before initialize runs, so both already
    // have a model that points to this view.
    _model._view = this;
    // Registering the targets under these names lets string actions such as "_model._onExit()"
    // resolve to these objects.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    //----- reset the model --------
    this._model._resetModel();
    //----- the constructor initialize() method
    initialize();
    //------------------------------
  setUpdateSimulation(false);

    // ------ Add a codebase property
    try {
		// Reads the codebase from the jnlp.codebase system property. Any exception here, for
		// instance when the property is unset and no URL can be built, is swallowed, and
		// construction goes on without a user codebase.
		setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception e) { }

    //------- Update the view --------------
    update();

    //------ Create the interface controls and add it to the View
    if (SwingUtilities.isEventDispatchThread()) {
      // Swing components must be created on the event dispatch thread, so when the constructor
      // already runs there the elements are built directly.
      this.createControl();
    } else {
      try {
        // invokeAndWait blocks until createControl finishes, so the menu entries and the second
        // update below see every element. If the wait is interrupted or createControl throws, the
        // stack trace is printed and construction continues with whatever elements exist.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
        cinematicaView.this.createControl();
          }
        });
      } catch (InvocationTargetException exc) {
        exc.printStackTrace();
      } catch (InterruptedException exc) {
        exc.printStackTrace();
      }
    }
    addElementsMenuEntries();
    //------------------------------------------

    //----------- Update the view again --------
    update();
  // Simulation updates stay off from just after initialize until this point, which covers element
  // creation and both update calls.
  setUpdateSimulation(true);

    //------- Add the listeners  -----
    addListener("x_blm","apply(\"x_blm\")");
    // Each listener's action applies its own variable name. These names must match the strings
    // tested in read(String) and blockVariable, because those methods ignore any name they do not
    // list.
    addListener("v_blm","apply(\"v_blm\")");
    addListener("a_blm","apply(\"a_blm\")");
    addListener("x_bon","apply(\"x_bon\")");
    addListener("v_bon","apply(\"v_bon\")");
    addListener("a_bon","apply(\"a_bon\")");
    addListener("x_moto","apply(\"x_moto\")");
    addListener("v_moto","apply(\"v_moto\")");
    addListener("a_moto","apply(\"a_moto\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
  }

  /**
   * The bulk read does nothing; values are copied one variable at a time by read(String).
   */
  public void read() { // Do nothing 
  }

  /**
   * Copies the named control's value into the matching model field and sets that variable's flag
   * back to true, so propagateValues writes it again. For example, read("v_bon") after
   * blockVariable("v_bon") sets _model.v_bon from the slider and lets later propagations refresh
   * it. An unknown or null name matches no test and changes nothing. The tests are separate ifs,
   * but the names are distinct, so at most one branch runs.
   */
  public void read(String name) {
    if ("x_blm".equals(name)) {
      _model.x_blm = getDouble("x_blm");
      __x_blm_canBeChanged__ = true;
    }
    if ("v_blm".equals(name)) {
      _model.v_blm = getDouble("v_blm");
      __v_blm_canBeChanged__ = true;
    }
    if ("a_blm".equals(name)) {
      _model.a_blm = getDouble("a_blm");
      __a_blm_canBeChanged__ = true;
    }
    if ("x_bon".equals(name)) {
      _model.x_bon = getDouble("x_bon");
      __x_bon_canBeChanged__ = true;
    }
    if ("v_bon".equals(name)) {
      _model.v_bon = getDouble("v_bon");
      __v_bon_canBeChanged__ = true;
    }
    if ("a_bon".equals(name)) {
      _model.a_bon = getDouble("a_bon");
      __a_bon_canBeChanged__ = true;
    }
    if ("x_moto".equals(name)) {
      _model.x_moto = getDouble("x_moto");
      __x_moto_canBeChanged__ = true;
    }
    if ("v_moto".equals(name)) {
      _model.v_moto = getDouble("v_moto");
      __v_moto_canBeChanged__ = true;
    }
    if ("a_moto".equals(name)) {
      _model.a_moto = getDouble("a_moto");
      __a_moto_canBeChanged__ = true;
    }
    if ("t".equals(name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
  }

  @Override
  public void propagateValues() {
    // Play and pause state are pushed on every call with no flag, which keeps the two-state button
    // bound to _isPaused in step with the simulation.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each model variable is written to the view only while its flag is true. A variable blocked
    // by blockVariable keeps whatever its control shows until read(String) or reset sets the flag
    // again.
    if (__x_blm_canBeChanged__) setValue("x_blm",_model.x_blm);
    if (__v_blm_canBeChanged__) setValue("v_blm",_model.v_blm);
    if (__a_blm_canBeChanged__) setValue("a_blm",_model.a_blm);
    if (__x_bon_canBeChanged__) setValue("x_bon",_model.x_bon);
    if (__v_bon_canBeChanged__) setValue("v_bon",_model.v_bon);
    if (__a_bon_canBeChanged__) setValue("a_bon",_model.a_bon);
    if (__x_moto_canBeChanged__) setValue("x_moto",_model.x_moto);
    if (__v_moto_canBeChanged__) setValue("v_moto",_model.v_moto);
    if (__a_moto_canBeChanged__) setValue("a_moto",_model.a_moto);
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
  }

  /**
   * Stops propagateValues from overwriting the named variable. For example, after
   * blockVariable("a_moto") the a_moto slider is left alone until read("a_moto") or reset sets the
   * flag back. Unknown or null names are ignored.
   */
  public void blockVariable(String variable) {
    if ("x_blm".equals(variable)) __x_blm_canBeChanged__ = false;
    if ("v_blm".equals(variable)) __v_blm_canBeChanged__ = false;
    if ("a_blm".equals(variable)) __a_blm_canBeChanged__ = false;
    if ("x_bon".equals(variable)) __x_bon_canBeChanged__ = false;
    if ("v_bon".equals(variable)) __v_bon_canBeChanged__ = false;
    if ("a_bon".equals(variable)) __a_bon_canBeChanged__ = false;
    if ("x_moto".equals(variable)) __x_moto_canBeChanged__ = false;
    if ("v_moto".equals(variable)) __v_moto_canBeChanged__ = false;
    if ("a_moto".equals(variable)) __a_moto_canBeChanged__ = false;
    if ("t".equals(variable)) __t_canBeChanged__ = false;
    if ("dt".equals(variable)) __dt_canBeChanged__ = false;
  }


  // ------------------------------
  // Variables associated to the View
  // ------------------------------

  public Component ventana;

  /**
   * These element references stay null until createControl assigns them, each cast from the object
   * its control element wraps. Code that reads them before that step has finished sees null.
   */
  public JPanel   panel_arriba;

  public JButton   botonDosEstados;

  public JButton   btn_ini;

  public JLabel   etiqueta;

  /**
   * Plot of distance against time that holds the three traces.
   */
  public PlottingPanel2D   panelConEjes;

  /**
   * Each trace plots t on x against one body's position on y.
   */
  public InteractiveTrace   traza_bon;

  public InteractiveTrace   traza_moto;

  public InteractiveTrace   traza_blm;

  public JPanel   panel_bajo;

  /**
   * Strip in which the three vehicle images move horizontally with x_bon, x_moto and x_blm.
   */
  public DrawingPanel2D   panelDibujo;

  public ElementImage   imagen_fondo;

  public ElementImage   car_bon;

  public ElementImage   moto_ri;

  public ElementImage   car_blm;

  public JPanel   panel_bajo_bajo;

  /**
   * Sliders that set the velocities and accelerations of the three bodies through their bound
   * variables.
   */
  public JSliderDouble   deslizador_v_bon;

  public JSliderDouble   deslizador_v_blm;

  public JSliderDouble   deslizador_v_moto;

  public JSliderDouble   deslizador_a_bon;

  public JSliderDouble   deslizador_a_blm;

  public JSliderDouble   deslizador_a_moto;



  // ---------------------------------------------
  // Variable name methods to handle changes
  // ---------------------------------------------
  private boolean __x_blm_canBeChanged__ = true;

  /**
   * One flag per model variable, all starting true; false makes propagateValues skip that
   * variable. read(String) and reset set the flags to true, and blockVariable sets them to false.
   */
  private boolean __v_blm_canBeChanged__ = true;

  private boolean __a_blm_canBeChanged__ = true;

  private boolean __x_bon_canBeChanged__ = true;

  private boolean __v_bon_canBeChanged__ = true;

  private boolean __a_bon_canBeChanged__ = true;

  private boolean __x_moto_canBeChanged__ = true;

  private boolean __v_moto_canBeChanged__ = true;

  private boolean __a_moto_canBeChanged__ = true;

  private boolean __t_canBeChanged__ = true;

  private boolean __dt_canBeChanged__ = true;



  // ------------------------------------------------------
  // Initialization method : creates the elements
  // ------------------------------------------------------

  private void createControl() {
    // Here are the actual construction of the view with its interface elements
    addElement(new ControlFrame(),"_TOP_SECRET_")

      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");

    // Main window. Closing it exits and runs _model._onExit(). Every element gets the same second
    // action, updateAfterModelAction(), which runs after the element's own action. Its border
    // layout places panel_arriba north, panelConEjes in the centre and panel_bajo south. The
    // hidden 100 by 100 frame added just before is registered first and is never made visible.
    ventana = (Component) addElement(new ControlFrame(),"ventana")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title","ventana")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("size","500,680")
      .getObject();

    // HBOX lays out the play/pause button, the reset button and the title label left to right, in
    // the order they are added.
    panel_arriba = (JPanel) addElement(new ControlPanel(),"panel_arriba")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","ventana")
      .setProperty("layout","HBOX")
      .setProperty("background","240,255,255,255")
      .getObject();

    // Bound to _isPaused, which propagateValues refreshes on every call. Each state has its own
    // image and calls its own model method when pressed.
    botonDosEstados = (JButton) addElement(new ControlTwoStateButton(),"botonDosEstados")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_arriba")
      .setProperty("variable","_isPaused")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn","_model._method_for_botonDosEstados_actionOn()")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
      .setProperty("actionOff","_model._method_for_botonDosEstados_actionOff()")
      .getObject();

    // Its action is a model method, not this view's reset.
    btn_ini = (JButton) addElement(new ControlButton(),"btn_ini")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_arriba")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("action","_model._method_for_btn_ini_action()")
      .getObject();

    etiqueta = (JLabel) addElement(new ControlLabel(),"etiqueta")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_arriba")
      .setProperty("text","       Distancia frente a tiempo")
      .setProperty("alignment","CENTER")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18")
      .getObject();

    // Autoscale is off, so the axes stay at t from 0 to 3 and distance from 0 to 10 whatever
    // values the traces hold.
    panelConEjes = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"panelConEjes")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","ventana")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","0.0")
      .setProperty("maximumX","3")
      .setProperty("minimumY","0.0")
      .setProperty("maximumY","10")
      .setProperty("titleX","t i e m p o")
      .setProperty("titleY","d i s t a n c i a")
      .setProperty("size","500,400")
      .setProperty("foreground","0,0,100")
      .setProperty("font","Arial,PLAIN,18")
      .getObject();

    // x is bound to t and y to x_bon, so each point pairs the current time with that body's
    // position. norepeat is set, and connected joins the points into a line.
    traza_bon = (InteractiveTrace) addElement(new ControlTrace(),"traza_bon")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelConEjes")
      .setProperty("x","t")
      .setProperty("y","x_bon")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","GRAY")
      .setProperty("stroke","2")
      .getObject();

    // Same pairing for x_moto, drawn in red.
    traza_moto = (InteractiveTrace) addElement(new ControlTrace(),"traza_moto")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelConEjes")
      .setProperty("x","t")
      .setProperty("y","x_moto")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","RED")
      .setProperty("stroke","2")
      .getObject();

    // Same pairing for x_blm, drawn in blue.
    traza_blm = (InteractiveTrace) addElement(new ControlTrace(),"traza_blm")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelConEjes")
      .setProperty("x","t")
      .setProperty("y","x_blm")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","0,0,250,255")
      .setProperty("stroke","2")
      .getObject();

    // Two rows in one column: the drawing strip on top and the slider grid below, in the order
    // they are added.
    panel_bajo = (JPanel) addElement(new ControlPanel(),"panel_bajo")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","ventana")
      .setProperty("layout","GRID:2,1,0,0")
      .getObject();

    // The fixed world range, x from 1 to 14 and y from -0.25 to 1, maps positions across the
    // strip. Position values outside 1 to 14 fall outside the visible range because autoscale is
    // off.
    panelDibujo = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"panelDibujo")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel_bajo")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","1.0")
      .setProperty("maximumX","14.0")
      .setProperty("minimumY","-0.25")
      .setProperty("maximumY","1.0")
      .setProperty("size","500,80")
      .setProperty("background","WHITE")
      .getObject();

    // The background image has no position binding, so it does not move with the model.
    imagen_fondo = (ElementImage) addElement(new ControlImage2D(),"imagen_fondo")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelDibujo")
      .setProperty("scalex","280")
      .setProperty("scaley","20")
      .setProperty("imageFile","./DSC_1220.JPG")
      .getObject();

    // x is bound to x_bon, so the image slides along the strip as the model changes. Its y is
    // fixed at 0.0, below the other two images at 0.15.
    car_bon = (ElementImage) addElement(new ControlImage2D(),"car_bon")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelDibujo")
      .setProperty("x","x_bon")
      .setProperty("y","0.0")
      .setProperty("scalex","25")
      .setProperty("scaley","5")
      .setProperty("imageFile","./car_bon_trans.gif")
      .getObject();

    // Shares y 0.15 with car_blm; only x_moto moves it.
    moto_ri = (ElementImage) addElement(new ControlImage2D(),"moto_ri")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelDibujo")
      .setProperty("x","x_moto")
      .setProperty("y","0.15")
      .setProperty("scalex","15")
      .setProperty("scaley","8")
      .setProperty("imageFile","./moto_ri_trans.gif")
      .getObject();

    car_blm = (ElementImage) addElement(new ControlImage2D(),"car_blm")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelDibujo")
      .setProperty("x","x_blm")
      .setProperty("y","0.15")
      .setProperty("scalex","15")
      .setProperty("scaley","8")
      .setProperty("imageFile","./car_blm_trans.gif")
      .getObject();

    // Two rows by three columns, filled row by row: the three velocity sliders first, then the
    // three acceleration sliders.
    panel_bajo_bajo = (JPanel) addElement(new ControlPanel(),"panel_bajo_bajo")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_bajo")
      .setProperty("layout","GRID:2,3,0,0")
      .getObject();

    // Writes v_bon within 0 to 10. The bound variable is what read("v_bon") copies into the model.
    deslizador_v_bon = (JSliderDouble) addElement(new ControlSlider(),"deslizador_v_bon")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_bajo_bajo")
      .setProperty("variable","v_bon")
      .setProperty("minimum","0.0")
      .setProperty("maximum","10.0")
      .setProperty("format","v bon = ")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18")
      .getObject();

    // Same range and styling as the v_bon slider, bound to v_blm.
    deslizador_v_blm = (JSliderDouble) addElement(new ControlSlider(),"deslizador_v_blm")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_bajo_bajo")
      .setProperty("variable","v_blm")
      .setProperty("minimum","0.0")
      .setProperty("maximum","10.0")
      .setProperty("format","v blm =")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18")
      .getObject();

    deslizador_v_moto = (JSliderDouble) addElement(new ControlSlider(),"deslizador_v_moto")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_bajo_bajo")
      .setProperty("variable","v_moto")
      .setProperty("minimum","0.0")
      .setProperty("maximum","10.0")
      .setProperty("format","v moto =")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18")
      .getObject();

    // Accelerations range from 0 to 5, and the "#.#" pattern shows one decimal, for example 2.37
    // as 2.4.
    deslizador_a_bon = (JSliderDouble) addElement(new ControlSlider(),"deslizador_a_bon")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_bajo_bajo")
      .setProperty("variable","a_bon")
      .setProperty("minimum","0.0")
      .setProperty("maximum","5.0")
      .setProperty("format","a bon = #.#")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18")
      .getObject();

    deslizador_a_blm = (JSliderDouble) addElement(new ControlSlider(),"deslizador_a_blm")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_bajo_bajo")
      .setProperty("variable","a_blm")
      .setProperty("minimum","0.0")
      .setProperty("maximum","5.0")
      .setProperty("format","a blm = #.#")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18")
      .getObject();

    deslizador_a_moto = (JSliderDouble) addElement(new ControlSlider(),"deslizador_a_moto")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel_bajo_bajo")
      .setProperty("variable","a_moto")
      .setProperty("minimum","0.0")
      .setProperty("maximum","5.0")
      .setProperty("format","a moto = #.#")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18")
      .getObject();

  }


  // ------------------------------------------------------
  // Reset method : reset the properties to original values
  // ------------------------------------------------------

  @Override
  public void reset() {
    // Re-applies the constant properties each element got in createControl. Bindings such as x, y,
    // variable, parent and the actions are not repeated here, so the elements stay tied to the
    // model.
    getElement("ventana")
      .setProperty("title","ventana")
      .setProperty("visible","true");
    getElement("panel_arriba")
      .setProperty("background","240,255,255,255");
    getElement("botonDosEstados")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("btn_ini")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("etiqueta")
      .setProperty("text","       Distancia frente a tiempo")
      .setProperty("alignment","CENTER")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18");
    getElement("panelConEjes")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","0.0")
      .setProperty("maximumX","3")
      .setProperty("minimumY","0.0")
      .setProperty("maximumY","10")
      .setProperty("titleX","t i e m p o")
      .setProperty("titleY","d i s t a n c i a")
      .setProperty("size","500,400")
      .setProperty("foreground","0,0,100")
      .setProperty("font","Arial,PLAIN,18");
    getElement("traza_bon")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","GRAY")
      .setProperty("stroke","2");
    getElement("traza_moto")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","RED")
      .setProperty("stroke","2");
    getElement("traza_blm")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","0,0,250,255")
      .setProperty("stroke","2");
    getElement("panel_bajo");
    getElement("panelDibujo")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","1.0")
      .setProperty("maximumX","14.0")
      .setProperty("minimumY","-0.25")
      .setProperty("maximumY","1.0")
      .setProperty("size","500,80")
      .setProperty("background","WHITE");
    getElement("imagen_fondo")
      .setProperty("scalex","280")
      .setProperty("scaley","20")
      .setProperty("imageFile","./DSC_1220.JPG");
    // car_bon gets back its y of 0.0 and its larger scale; its x is left to the x_bon binding.
    getElement("car_bon")
      .setProperty("y","0.0")
      .setProperty("scalex","25")
      .setProperty("scaley","5")
      .setProperty("imageFile","./car_bon_trans.gif");
    getElement("moto_ri")
      .setProperty("y","0.15")
      .setProperty("scalex","15")
      .setProperty("scaley","8")
      .setProperty("imageFile","./moto_ri_trans.gif");
    getElement("car_blm")
      .setProperty("y","0.15")
      .setProperty("scalex","15")
      .setProperty("scaley","8")
      .setProperty("imageFile","./car_blm_trans.gif");
    getElement("panel_bajo_bajo");
    getElement("deslizador_v_bon")
      .setProperty("minimum","0.0")
      .setProperty("maximum","10.0")
      .setProperty("format","v bon = ")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18");
    getElement("deslizador_v_blm")
      .setProperty("minimum","0.0")
      .setProperty("maximum","10.0")
      .setProperty("format","v blm =")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18");
    getElement("deslizador_v_moto")
      .setProperty("minimum","0.0")
      .setProperty("maximum","10.0")
      .setProperty("format","v moto =")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18");
    getElement("deslizador_a_bon")
      .setProperty("minimum","0.0")
      .setProperty("maximum","5.0")
      .setProperty("format","a bon = #.#")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18");
    getElement("deslizador_a_blm")
      .setProperty("minimum","0.0")
      .setProperty("maximum","5.0")
      .setProperty("format","a blm = #.#")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18");
    getElement("deslizador_a_moto")
      .setProperty("minimum","0.0")
      .setProperty("maximum","5.0")
      .setProperty("format","a moto = #.#")
      .setProperty("foreground","0,0,100,255")
      .setProperty("font","Arial,PLAIN,18");
    // Every flag goes back to true, undoing any blockVariable, so the next propagateValues writes
    // every model variable to the view.
    __x_blm_canBeChanged__ = true;
    __v_blm_canBeChanged__ = true;
    __a_blm_canBeChanged__ = true;
    __x_bon_canBeChanged__ = true;
    __v_bon_canBeChanged__ = true;
    __a_bon_canBeChanged__ = true;
    __x_moto_canBeChanged__ = true;
    __v_moto_canBeChanged__ = true;
    __a_moto_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    // The library's own reset runs last, after the properties and flags have been restored.
    super.reset();
  }

}
