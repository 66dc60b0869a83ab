// Stand-in for the simulation library's ControlButton (see README): a button that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> clicked());
  }

  protected void clicked() { action(props.get("action")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, String value) {
    if (property.equals("image")) setImage(button, value);
    else super.set(property, value);
  }
}
