// Stand-in for the simulation library's EjsControl (see README): a view's elements, variables and actions.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

public class EjsControl {
  private final Simulation simulation;
  private final String replaceName;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  final Map<String, String> values = new HashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String replaceName, Frame owner) {
    this.simulation = simulation;
    this.replaceName = replaceName;
  }

  /** Windows open on screen n where the machine has it */
  public static void setDefaultScreen(int n) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (n >= 0 && n < screens.length) ControlElement.screen = screens[n].getDefaultConfiguration();
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(method);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    element.added(name.equals(replaceName));
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  public void setValue(String name, double value) { store(name, String.valueOf(value)); }

  public void setValue(String name, boolean value) { store(name, String.valueOf(value)); }

  public double getDouble(String name) {
    String value = values.get(name);
    return value == null ? 0 : Double.parseDouble(value);
  }

  /** Keeps the value and passes it to every element property bound to that variable */
  private void store(String name, String value) {
    values.put(name, value);
    for (ControlElement element : elements.values())
      element.bound.forEach((property, variable) -> { if (variable.equals(name)) element.set(property, value); });
  }

  public void read() { }

  public void read(String name) { }

  public void propagateValues() { }

  public void blockVariable(String name) { }

  public void apply(String name) { read(name); }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void updateAfterModelAction() {
    if (!simulation.isPaused()) return;
    simulation.getModel()._updateModel();
    update();
  }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** The images are found along the model's search path, not the codebase. */
  public void setUserCodebase(URL codebase) { }

  /** This stand-in has no element menus. */
  public void addElementsMenuEntries() { }

  /** A user's change of an element's variable */
  void userChange(ControlElement element, String variable, String value) {
    store(variable, value);
    if (!updateSimulation) return;
    blockVariable(variable);
    for (String listener : listeners.getOrDefault(variable, List.of())) invoke(listener);
    invoke(element.props.get("_ejs_SecondAction_"));
  }

  /** A user's action on an element: the action, then the element's second action */
  void action(ControlElement element, String action) {
    invoke(action);
    if (updateSimulation) invoke(element.props.get("_ejs_SecondAction_"));
  }

  /** Runs "target.method()", "method()" or "method(\"argument\")" */
  void invoke(String action) {
    if (action == null) return;
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? this : targets.get(action.substring(0, dot));
    String argument = action.substring(open + 1, action.lastIndexOf(')')).trim().replace("\"", "");
    try {
      Method method = argument.isEmpty() ? target.getClass().getMethod(action.substring(dot + 1, open))
          : target.getClass().getMethod(action.substring(dot + 1, open), String.class);
      method.setAccessible(true);
      if (argument.isEmpty()) method.invoke(target);
      else method.invoke(target, argument);
    } catch (InvocationTargetException e) {
      e.getCause().printStackTrace();
    } catch (ReflectiveOperationException e) {
      e.printStackTrace();
    }
  }
}
