// Stand-in for the simulation library's ControlTwoStateButton (see README): a button with two states.
package org.colos.ejs.library.control.swing;

public class ControlTwoStateButton extends ControlButton {
  private boolean on = true;

  /** While its variable is true: imageOn and actionOn; else imageOff and actionOff */
  @Override
  protected void clicked() { action(props.get(on ? "actionOn" : "actionOff")); }

  @Override
  protected void set(String property, String value) {
    if (property.equals("variable")) {
      boolean was = on;
      on = Boolean.parseBoolean(value);
      if (on == was) return;
    } else if (!property.startsWith("image")) {
      super.set(property, value);
      return;
    }
    String image = props.get(on ? "imageOn" : "imageOff");
    if (image != null) setImage(button, image);
  }
}
