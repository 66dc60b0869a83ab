// Stand-in for the simulation library's InteractiveTrace (see README): a line of points in a panel.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace implements DrawingPanel2D.Element {
  public final List<double[]> points = new ArrayList<>();
  public boolean norepeat, connected = true;
  public Color color = Color.BLACK;
  public float stroke = 1;

  /** With norepeat, a point equal to the last one is not added */
  public synchronized void addPoint(double x, double y) {
    if (norepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == x && last[1] == y) return;
    }
    points.add(new double[] {x, y});
  }

  public synchronized void clear() { points.clear(); }

  @Override
  public synchronized void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    int lastX = 0, lastY = 0;
    for (int i = 0; i < points.size(); i++) {
      int px = panel.xToPix(points.get(i)[0]), py = panel.yToPix(points.get(i)[1]);
      if (connected && i > 0) g.drawLine(lastX, lastY, px, py);
      else g.fillRect(px - 1, py - 1, 3, 3);
      lastX = px;
      lastY = py;
    }
  }
}
