package users.murcia.jmz.cinematica.cinematica_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class is a model for cinematica
 */
public class cinematica extends Model {

  /** Main constructor */
  public cinematica() {
    // Without arguments the simulation is built with autoplayOffFirst false, so it runs reset()
    // before turning autoplay off.
    this(null, null, null, null, null, false);
  }

  /** Main constructor */
  public cinematica(String[] args) {
    // Command-line use passes autoplayOffFirst true, so autoplay is turned off before the first
    // reset().
    this(null, null, null, null, args, true);
  }

  /** Main constructor */
  public cinematica(String winName, Frame frame, URL codebase, LauncherApplet applet, 
                                    String[] args, boolean autoplayOffFirst) {
    __theArguments= args;
    __theApplet = applet;
    NumberFormat nf= NumberFormat.getInstance();
    if (nf instanceof DecimalFormat) {
      DecimalFormatSymbols symbols = ((DecimalFormat) nf).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((DecimalFormat) nf).setDecimalFormatSymbols(symbols);
    }
    // The simulation constructor assigns _simulation and _view on this model itself. These two
    // lines assign the same objects again from its result.
    _simulation = new cinematicaSimulation(this, winName, frame,codebase, autoplayOffFirst);
    _view		= (cinematicaView) _simulation.getView();
    // Arguments are processed only after the view exists, so options that act on view elements can
    // find them.
    _simulation.processArguments(args);
  }

  /** Main method */
  public static void main(String[] args) {
    // In launcher mode a failed initialization must not end the shared JVM, so this returns
    // instead of calling System.exit.
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new cinematica(args);
  }
  
  /**
   * Creates the model and returns the component of its main window
   */
  public static JComponent getModelPane(String[] args, JFrame mainFrame) {
  	// Builds the model inside the caller's frame and hands back only the panel of the "ventana"
  	// window.
  	if (!_common_initialization(args)) return null; 
  	cinematica model = new cinematica("ventana",mainFrame, null, null, args, true);
		return (JComponent) model._getView().getComponent("ventana");
  }
  
	/**
	 * Common initialization method for application, applet and modelpane
	 */
  public static boolean _common_initialization(String[] args) {
		String theLookAndFeel = null;
		boolean decorated_at_start = true;
		if (args!=null) {
			for (int i=0; i<args.length; ++i) {
				// "-_lookAndFeel" takes the next argument as its value and skips it.
				if (args[i].equals("-_lookAndFeel")) theLookAndFeel = args[++i];
				else if (args[i].equals("-_decorateWindows")) decorated_at_start = true;
				else if (args[i].equals("-_doNotDecorateWindows")) decorated_at_start = false;
			}
		}
		if (theLookAndFeel!=null) OSPRuntime.setLookAndFeel(decorated_at_start,theLookAndFeel);
  	
  	ResourceLoader.addSearchPath("users/murcia/jmz/cinematica/");
  
		boolean specified = true;
  	try {
			// The library path is set on every route: here when osp_ejs is present, otherwise
			// further down, including when reading the property throws.
			if (System.getProperty("osp_ejs")!=null) {
			  Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.3.2/bin/config/");
			}
			else specified = false;
  	} catch (Exception e) { specified = false; }
		// If "screen" is missing or not an integer, parseInt throws and the default screen is left
		// unchanged.
		try {
		  EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception e) { }
  
		if (!specified) Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.3.2/bin/config/");
  	return true;
	}

//------------------------------------------------
// HTML pages
//------------------------------------------------

  static private Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  static {
    __translatorUtil = new TranslatorUtil();
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }

  /** Adds the information of an HTML page for the given locale */
  static public void _addHtmlPageInfo(String pageName, String localeStr, String title, String link) {
    // The set for a page is created even when its locale is not recognised, in which case the
    // entry itself is dropped.
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
    if (pageSet==null) {
      pageSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageName, pageSet);
    }
    LocaleItem item = LocaleItem.getLocaleItem(localeStr);
    if (item!=null) pageSet.add(new HtmlPageInfo(item, title, link));
  }

  /** Gets the HTML page for the given locale, or the default one if there is none for it */
  static public HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem item) {
    // An exact locale match wins. Otherwise the default-locale entry is returned, or null if the
    // page has neither.
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
    if (pageSet==null) return null;
    HtmlPageInfo defaultInfo = null;
    for (HtmlPageInfo info : pageSet) {
      // HashSet order is unspecified, so if several entries are marked default, which one is kept
      // is not fixed.
      if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
      if (info.getLocaleItem().equals(item)) return info;
    }
    return defaultInfo;
  }

  /** Gets the HTML page for the given locale -- instance method */
  @Override
  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem item) {
    return _getHtmlPageClassInfo(pageName, item);
  }

//------------------------------------------------
// Implementation of the abstract methods
//------------------------------------------------

  // Fields
  /** the simulation instance ( a cinematicaSimulation ) */
  public cinematicaSimulation 	_simulation = null;
  /** the view instance ( a cinematicaView) */
  public cinematicaView 			_view = null;
  /** link to this model */
  public cinematica 				_model = this;

  /** Gets the EJS resources (images and jars) needed to load this model --used by jarmaker */
  public static Set<String> _getEjsResources() {
    Set<String> ejsResources= new HashSet<String>();
    ejsResources.add("/users/murcia/jmz/cinematica/moto_ri_trans.gif");
    ejsResources.add("/users/murcia/jmz/cinematica/car_bon_trans.gif");
    ejsResources.add("/users/murcia/jmz/cinematica/car_blm_trans.gif");
    ejsResources.add("/users/murcia/jmz/cinematica/DSC_1220.JPG");
    return ejsResources;
  }
    
  /** Gets the TrEjs name of the EJS model */
  public static String _getEjsModel() {
    return "/users/murcia/jmz/cinematica/cinematica.ejs";
  }

  /**
   * Returns the name of the directory in which this model resides  *
   * (example: users/foo/bar/mymodel/ for a model which source is cinematica.mysrc.myModel)  *
   */
  public static String _getModelDirectory() {
    return "users/murcia/jmz/cinematica/";
  }

  /** Gets the dimension for applets */
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(500,623);
  }

  /** Gets the EJS resources (images and jars) needed to load this model -- instance method */
  @Override
  public Set<String> _getClassEjsResources() {
    return cinematica._getEjsResources();
  }

  /** Gets the TrEjs name of the EJS model -- instance method*/
  @Override
  public String _getClassEjsModel() {
    return cinematica._getEjsModel();
  }

  /** Gets the name of the directory in which this model resides -- instance method */
  @Override
  public String _getClassModelDirectory() {
    return cinematica._getModelDirectory();
  }

  /** Gets the view */
  @Override
  public View _getView() {
    return _view;
  }

  /** Gets the simulation */
  @Override
  public Simulation _getSimulation() {
    return _simulation;
  }

  /** Gets the preferred number of steps per display */
  @Override
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }




  /** Resets the model elements -- overrides from Model */
  @Override
  public void _resetModel() {
    // These values must be kept equal to the field initializers below, so that a reset restores
    // the starting state.
    _isEnabled_evolution1    = true; 
    x_blm = 0.0;
    v_blm = 1;
    a_blm = 0.0;
    x_bon = 0.0;
    v_bon = 2.0;
    a_bon = 0.0;
    x_moto = 0.0;
    v_moto = 3.0;
    a_moto = 0.0;
    t = 0.0;
    dt = 0.01;
  }

  /** Initializes solvers */
  public void _initializeSolvers () {
  }

  /** Initializes the model */
  @Override
  public void _initializeModel () {
    _initializeSolvers();
  }

  /** Resets the solvers*/
  @Override
  public void _resetSolvers () {
    // Only the external applications' initial conditions are reset. This model has no solver of
    // its own.
    _external.resetIC();
  }

  /** Step the model */
  @Override
  public void _stepModel () {
    // When the evolution page is disabled, nothing advances, including t.
    if (_isEnabled_evolution1) _evolution1 ();
  }

  /** Updates the model */
  @Override
  public void _updateModel () {
  }

  /** Frees memory */
  @Override
  public void _freeMemory () {
    System.gc();
  }




  //---------------------------------------------------------
  // Default mappings for an External linker
  //---------------------------------------------------------
  
  /** Initializes the external commands */
  public String _externalInitCommand(String command) { return null; }

  /** Sets the external model -- called to reset the model */
  public void _externalSetValues(boolean post, ExternalApp _theApp) { }

  /** Gets the external model -- called after every step to update the model */
  public void _externalGetValues(boolean pre, ExternalApp _theApp) { }
  
  // end of additional mappings  
  
  //---------------------------------------------------------------------------------
  //Variables
  //---------------------------------------------------------------------------------

  /** ExternalAppsHandler instance to handle external applications (e.g. Linker, Matlab, etc). */
  private ExternalAppsHandler _external  = new ExternalAppsHandler(this);
  public double x_blm = 0.0;
  public double v_blm = 1;
  public double a_blm = 0.0;
  public double x_bon = 0.0;
  public double v_bon = 2.0;
  public double a_bon = 0.0;
  public double x_moto = 0.0;
  public double v_moto = 3.0;
  public double a_moto = 0.0;
  public double t = 0.0;
  public double dt = 0.01;

  private boolean _isEnabled_evolution1= true;

  /** Enables/Disables non-user pages */
  public void _setPageEnabled(String page, boolean value) {
    boolean found= false;
    // The page name must match exactly. Any other name changes nothing and only prints a warning.
    if ("Página Evolución".equals(page)) {
      found= true;
      _isEnabled_evolution1= value;
    }
    if (!found)
      System.out.println("_setPageEnabled() warning. Page not found: "+page);
  }

  // Method for Variables
  /** Advances velocities, positions and time by one Euler step */
  public void _evolution1 () {
    // Velocity is updated before position, so the position uses the new velocity. For example,
    // with v_bon=2, a_bon=1 and dt=0.01, v becomes 2.01 and x advances 0.0201 rather than 0.02.
    v_blm = v_blm + a_blm*dt;
    x_blm = x_blm + v_blm*dt;
    v_bon = v_bon + a_bon*dt;
    x_bon = x_bon + v_bon*dt;
    v_moto = v_moto + a_moto*dt;
    x_moto = x_moto +v_moto*dt;
    // At 20 frames per second with one step per frame, simulated time advances 0.2 per second of
    // display.
    t = t+dt;
  }

  // Methods for Events
  public void _method_for_botonDosEstados_actionOn () {
  _play ();
  }

  public void _method_for_botonDosEstados_actionOff () {
  _pause ();
  }

  public void _method_for_btn_ini_action () {
  _reset();
  }

} // End of the cinematica class
