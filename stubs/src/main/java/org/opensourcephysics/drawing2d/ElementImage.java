// Stand-in for the simulation library's ElementImage (see README): an image centred on (x, y).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

public class ElementImage implements DrawingPanel2D.Element {
  public double x, y, scalex = 1, scaley = 1;
  public Image image;

  /** The image spans scalex * 0.1 by scaley * 0.1 world units */
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (image == null) return;
    double halfWidth = scalex * 0.05, halfHeight = scaley * 0.05;
    int left = panel.xToPix(x - halfWidth), top = panel.yToPix(y + halfHeight);
    g.drawImage(image, left, top, panel.xToPix(x + halfWidth) - left, panel.yToPix(y - halfHeight) - top, null);
  }
}
