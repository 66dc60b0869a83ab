// Stand-in for the simulation library's view element (see README): properties bound to variables.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsConfiguration;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.opensourcephysics.tools.ResourceLoader;

public abstract class ControlElement {
  protected static GraphicsConfiguration screen;
  EjsControl control;
  protected final Map<String, String> props = new HashMap<>();
  final Map<String, String> bound = new HashMap<>();

  /** A value that is not a number or a boolean names a variable of the view, for x, y and variable */
  public ControlElement setProperty(String property, String value) {
    props.put(property, value);
    if (property.equals("parent")) control.getElement(value).addChild(this);
    else if (property.matches("x|y|variable") && !isLiteral(value)) {
      bound.put(property, value);
      if (control.values.containsKey(value)) set(property, control.values.get(value));
    } else {
      bound.remove(property);
      set(property, value);
    }
    return this;
  }

  public abstract Object getObject();

  protected Component getComponent() { return (Component) getObject(); }

  /** Called once the element is in its view; replaced: the view puts this element in its caller's place */
  protected void added(boolean replaced) { }

  protected void set(String property, String value) {
    if (!(getComponent() instanceof JComponent)) return;
    JComponent component = (JComponent) getComponent();
    switch (property) {
      case "background": component.setBackground(color(value)); break;
      case "foreground": component.setForeground(color(value)); break;
      case "font": component.setFont(font(value)); break;
      case "size": component.setPreferredSize(dimension(value)); break;
      case "layout": component.setLayout(layout(value, component)); break;
      default:
    }
  }

  protected void addChild(ControlElement child) {
    String position = child.props.get("position");
    ((Container) getComponent()).add(child.getComponent(),
        position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
  }

  protected void update() { }

  protected void initialize() { }

  protected void reset() { }

  protected void userChange(String value) { control.userChange(this, props.get("variable"), value); }

  protected void action(String action) { control.action(this, action); }

  protected void invoke(String action) { control.invoke(action); }

  private static boolean isLiteral(String value) {
    if (value.equals("true") || value.equals("false")) return true;
    try {
      Double.parseDouble(value);
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  protected static double number(String value) { return Double.parseDouble(value); }

  protected static Object constant(Class<?> type, String name) {
    try {
      return type.getField(name).get(null);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  private static int[] integers(String value) {
    String[] parts = value.split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** A java.awt.Color constant's name, or "r,g,b[,a]" */
  protected static Color color(String value) {
    if (!value.contains(",")) return (Color) constant(Color.class, value);
    int[] c = integers(value);
    return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
  }

  /** "Name,STYLE,size" */
  protected static Font font(String value) {
    String[] parts = value.split(",");
    return new Font(parts[0], (Integer) constant(Font.class, parts[1]), Integer.parseInt(parts[2]));
  }

  protected static Dimension dimension(String value) {
    int[] size = integers(value);
    return new Dimension(size[0], size[1]);
  }

  /** "border", "HBOX" or "GRID:rows,columns,hgap,vgap" */
  protected static LayoutManager layout(String value, Container target) {
    if (value.equals("border")) return new BorderLayout();
    if (value.equals("HBOX")) return new BoxLayout(target, BoxLayout.X_AXIS);
    if (!value.startsWith("GRID:")) return new FlowLayout();
    int[] grid = integers(value.substring(5));
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }

  /** The image of the file, or, where it is not found, its base name as text */
  protected static void setImage(AbstractButton button, String file) {
    java.awt.Image image = ResourceLoader.getImage(file);
    button.setIcon(image == null ? null : new ImageIcon(image));
    button.setText(image != null ? null : file.replaceAll(".*/|\\.[^.]*$", ""));
  }
}
