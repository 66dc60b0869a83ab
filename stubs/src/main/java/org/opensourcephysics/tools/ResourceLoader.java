// Stand-in for the simulation library's ResourceLoader (see README): finds images along search paths.
package org.opensourcephysics.tools;

import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class ResourceLoader {
  private static final List<String> searchPaths = new CopyOnWriteArrayList<>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** "/name" is a class-path resource; "./name" and "name" are tried under each search path in turn */
  public static Image getImage(String name) {
    // Never looks inside zip or jar archives, unlike the library's ResourceLoader, which can also
    // load images from entries in such archives.
    if (name.startsWith("/")) return read(ResourceLoader.class.getResource(name));
    if (name.startsWith("./")) name = name.substring(2);
    for (String path : searchPaths) {
      String candidate = path + name;
      Image image = read(ResourceLoader.class.getResource(candidate.startsWith("/") ? candidate : "/" + candidate));
      if (image == null) image = read(toUrl(candidate));
      if (image != null) return image;
    }
    return null;
  }

  private static URL toUrl(String candidate) {
    try {
      return candidate.contains(":/") ? new URL(candidate) : new File(candidate).toURI().toURL();
    } catch (IOException e) {
      return null;
    }
  }

  private static Image read(URL url) {
    try {
      return url == null ? null : ImageIO.read(url);
    } catch (IOException e) {
      return null;
    }
  }
}
