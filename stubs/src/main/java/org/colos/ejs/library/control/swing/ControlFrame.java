// Stand-in for the simulation library's ControlFrame (see README): a window, or a panel for the caller.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JPanel content = new JPanel(new BorderLayout());
  private JFrame frame;
  private boolean visible = true, waitForReset, resetDone, captured;

  @Override
  protected void added(boolean replaced) {
    if (replaced) return;
    frame = new JFrame(screen);
    frame.setContentPane(content);
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        invoke(props.get("onExit"));
        if ("true".equals(props.get("exit"))) System.exit(0);
        frame.setVisible(false);
      }
    });
  }

  @Override
  public Object getObject() { return frame != null ? frame : content; }

  @Override
  protected Component getComponent() { return content; }

  /** The window's content, for an applet to hold; the window itself never shows */
  public JComponent capture() {
    captured = true;
    show();
    return content;
  }

  @Override
  protected void set(String property, String value) {
    switch (property) {
      case "title": if (frame != null) frame.setTitle(value); break;
      case "visible": visible = Boolean.parseBoolean(value); show(); break;
      case "waitForReset": waitForReset = Boolean.parseBoolean(value); break;
      case "size":
        if (frame != null) frame.setSize(dimension(value));
        else content.setPreferredSize(dimension(value));
        break;
      default: super.set(property, value);
    }
  }

  @Override
  protected void reset() {
    resetDone = true;
    show();
  }

  private void show() {
    if (frame != null) frame.setVisible(visible && !captured && (resetDone || !waitForReset));
  }
}
