// Stand-in for the simulation library's ControlPlottingPanel (see README): a drawing panel with axes.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  @Override
  protected void set(String property, String value) {
    if (property.equals("titleX")) ((PlottingPanel2D) panel).titleX = value;
    else if (property.equals("titleY")) ((PlottingPanel2D) panel).titleY = value;
    else super.set(property, value);
  }
}
