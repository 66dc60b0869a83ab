// Stand-in for the simulation library's ControlImage2D (see README): an image placed in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage2D extends ControlElement {
  private final ElementImage image = new ElementImage();

  @Override
  public Object getObject() { return image; }

  @Override
  protected void set(String property, String value) {
    switch (property) {
      case "x": image.x = number(value); break;
      case "y": image.y = number(value); break;
      case "scalex": image.scalex = number(value); break;
      case "scaley": image.scaley = number(value); break;
      case "imageFile": image.image = ResourceLoader.getImage(value); break;
      default:
    }
  }
}
