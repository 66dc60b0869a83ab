// Stand-in for the simulation library's ControlLabel (see README): a line of text.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void set(String property, String value) {
    if (property.equals("text")) label.setText(value);
    else if (property.equals("alignment")) label.setHorizontalAlignment((Integer) constant(SwingConstants.class, value));
    else super.set(property, value);
  }
}
