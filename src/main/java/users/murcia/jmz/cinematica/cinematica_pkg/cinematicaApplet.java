package users.murcia.jmz.cinematica.cinematica_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * The applet for cinematica
 */
public class cinematicaApplet extends LauncherApplet {

	/** Static initialization block */
  static {
  	// These flags are set in a static block so they take effect before any OSP runtime code runs
  	// for this applet.
  	OSPRuntime.loadTranslatorTool = false; // if set to true, tries to load the translator tool
  	OSPRuntime.loadVideoTool      = false; // if set to true, tries to load the video recording tool
  	OSPRuntime.loadDataTool       = false; // if set to true, tries to load the data (tracking and modeling) tool
  	OSPRuntime.loadFourierTool    = false; // if set to true, tries to load the Fourier tool 			
		OSPRuntime.loadExportTool 		= false; // if set to true, tries to load the export tool
  }

  /**
   * Creates the _simulation and the _view,
   * positions them in the document,	and sets some parameters.
   */
  public void init () {
    super.init();
		// Search directories in this order
    ResourceLoader.addAppletSearchPath("/users/murcia/jmz/cinematica/");
    // Resources are searched in this order: inside the applet archive, then under the codebase,
    // then relative to the working directory.
    ResourceLoader.addSearchPath(getCodeBase()+"users/murcia/jmz/cinematica/");
    ResourceLoader.addSearchPath("users/murcia/jmz/cinematica/");
    // With a parent frame, the "ventana" window is attached to it. Without one, no window name is
    // passed.
    if (getParentFrame()!=null) {
      _model = new cinematica("ventana", this.getParentFrame(), this.getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view			 = _model._getView();
    } else {
			_model		 = new cinematica(null, null, this.getCodeBase(), this, null, true);
			_simulation= _model._getSimulation();
			_view		 	 = _model._getView();
		}
    //Performs template actions
    _simulation.initEmersion();
  }

  /**
   * Executes the model method _reset
   */
  public void _reset() {
  	_model._reset();
	}

  /**
   * Executes the model method _initialize
   */
  public void _initialize() {
  	_model._initialize();
	}

  /**
   * Executes the model method _onExit
   */
  public void stop(){
  	_model._onExit();
  }

}
