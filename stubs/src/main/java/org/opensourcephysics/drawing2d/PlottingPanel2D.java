// Stand-in for the simulation library's PlottingPanel2D (see README): a drawing panel with labelled axes.
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;

public class PlottingPanel2D extends DrawingPanel2D {
  public String titleX = "", titleY = "";

  public PlottingPanel2D() {
    left = 60;
    top = 15;
    right = 20;
    bottom = 55;
  }

  /** A tick step of 1, 2 or 5 times a power of ten that gives five to ten ticks */
  private static double tickStep(double range) {
    double step = Math.pow(10, Math.floor(Math.log10(range)));
    if (range / step < 2) return step / 5;
    return range / step < 5 ? step / 2 : step;
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    int x0 = xToPix(minimumX), x1 = xToPix(maximumX), y0 = yToPix(minimumY), y1 = yToPix(maximumY);
    g2.setColor(getForeground());
    g2.drawRect(x0, y1, x1 - x0, y0 - y1);
    g2.setFont(getFont().deriveFont(Font.PLAIN, 12f));
    FontMetrics metrics = g2.getFontMetrics();
    DecimalFormat label = new DecimalFormat("0.##");
    double stepX = tickStep(maximumX - minimumX), stepY = tickStep(maximumY - minimumY);
    for (double x = Math.ceil(minimumX / stepX) * stepX; x <= maximumX + stepX / 1e6; x += stepX) {
      String text = label.format(x);
      g2.drawLine(xToPix(x), y0, xToPix(x), y0 - 5);
      g2.drawString(text, xToPix(x) - metrics.stringWidth(text) / 2, y0 + metrics.getAscent() + 3);
    }
    for (double y = Math.ceil(minimumY / stepY) * stepY; y <= maximumY + stepY / 1e6; y += stepY) {
      String text = label.format(y);
      g2.drawLine(x0, yToPix(y), x0 + 5, yToPix(y));
      g2.drawString(text, x0 - metrics.stringWidth(text) - 4, yToPix(y) + metrics.getAscent() / 2);
    }
    g2.setFont(getFont());
    metrics = g2.getFontMetrics();
    g2.drawString(titleX, (x0 + x1 - metrics.stringWidth(titleX)) / 2, getHeight() - metrics.getDescent() - 4);
    g2.rotate(-Math.PI / 2);
    g2.drawString(titleY, -(y0 + y1 + metrics.stringWidth(titleY)) / 2, metrics.getAscent());
    g2.rotate(Math.PI / 2);
  }
}
