// Stand-in for the simulation library's ControlTrace (see README): a trace that adds a point per update.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private double x = Double.NaN, y = Double.NaN;

  @Override
  public Object getObject() { return trace; }

  @Override
  protected void set(String property, String value) {
    switch (property) {
      case "x": x = number(value); break;
      case "y": y = number(value); break;
      case "norepeat": trace.norepeat = Boolean.parseBoolean(value); break;
      case "connected": trace.connected = Boolean.parseBoolean(value); break;
      case "color": trace.color = color(value); break;
      case "stroke": trace.stroke = (float) number(value); break;
      default:
    }
  }

  @Override
  protected void update() {
    if (!Double.isNaN(x + y)) trace.addPoint(x, y);
  }

  @Override
  protected void initialize() { trace.clear(); }

  @Override
  protected void reset() { trace.clear(); }
}
