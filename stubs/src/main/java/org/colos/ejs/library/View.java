// Stand-in for the simulation library's View (see README): what a model's view offers.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  Component getComponent(String name);
  ControlElement getElement(String name);
  void read();
  void read(String name);
  void propagateValues();
  void blockVariable(String name);
  void reset();
  void update();
  void initialize();
}
