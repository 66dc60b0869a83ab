// Stand-in for the simulation library's ControlSlider (see README): a slider bound to a variable.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private final TitledBorder border = BorderFactory.createTitledBorder("");
  private double value, minimum, maximum = 1;
  private DecimalFormat format;
  private boolean setting;

  public ControlSlider() {
    slider.setBorder(border);
    slider.addChangeListener(e -> {
      if (setting) return;
      value = minimum + (maximum - minimum) * slider.getValue() / JSliderDouble.STEPS;
      showValue();
      userChange(String.valueOf(value));
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void set(String property, String value) {
    switch (property) {
      case "variable": this.value = number(value); break;
      case "minimum": minimum = number(value); break;
      case "maximum": maximum = number(value); break;
      case "format": format = new DecimalFormat(value); break;
      case "foreground": border.setTitleColor(color(value)); break;
      case "font": border.setTitleFont(font(value)); break;
      default: super.set(property, value); return;
    }
    setting = true;
    slider.setValue((int) Math.round((this.value - minimum) / (maximum - minimum) * JSliderDouble.STEPS));
    setting = false;
    showValue();
  }

  /** The value in the slider's format, as its title */
  private void showValue() {
    border.setTitle(format == null ? String.valueOf(value) : format.format(value));
    slider.repaint();
  }
}
