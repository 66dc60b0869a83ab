// Stand-in for the simulation library's DrawingPanel2D (see README): a panel that maps world to pixels.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  /** What a panel draws */
  public interface Element {
    void draw(DrawingPanel2D panel, Graphics2D g);
  }

  public final List<Element> elements = new ArrayList<>();
  public double minimumX, maximumX = 1, minimumY, maximumY = 1;
  protected int left, top, right, bottom;

  public int xToPix(double x) {
    return left + (int) Math.round((x - minimumX) / (maximumX - minimumX) * (getWidth() - left - right));
  }

  public int yToPix(double y) {
    return getHeight() - bottom - (int) Math.round((y - minimumY) / (maximumY - minimumY) * (getHeight() - top - bottom));
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.clipRect(left, top, getWidth() - left - right, getHeight() - top - bottom);
    for (Element element : elements) element.draw(this, g2);
    g2.dispose();
  }
}
