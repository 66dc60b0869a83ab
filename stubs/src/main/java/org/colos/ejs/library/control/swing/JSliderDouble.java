// Stand-in for the simulation library's JSliderDouble (see README): a slider over a range of doubles.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  /** Steps over the range from minimum to maximum */
  public static final int STEPS = 1000;

  public JSliderDouble() { super(0, STEPS, 0); }
}
