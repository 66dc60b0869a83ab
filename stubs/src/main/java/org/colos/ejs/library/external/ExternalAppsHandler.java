// Stand-in for the simulation library's ExternalAppsHandler (see README): no external application is linked.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }

  /** Resets the initial conditions of the linked applications: there are none here. */
  public void resetIC() { }
}
