// Stand-in for the simulation library's LocaleItem (see README): the default item or one locale.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleItem {
  private static final Map<String, LocaleItem> items = new HashMap<>();
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /**
   * "default" gives the default item; "language[_COUNTRY]", with ISO 639 and ISO 3166 codes, the
   * item of that locale; anything else null. Equal names give the same item.
   */
  public static synchronized LocaleItem getLocaleItem(String name) {
    if (name == null) return null;
    if (name.equals("default")) return items.computeIfAbsent(name, k -> new LocaleItem(null));
    String[] parts = name.split("_", -1);
    if (parts.length > 2 || !Arrays.asList(Locale.getISOLanguages()).contains(parts[0])) return null;
    if (parts.length == 2 && !Arrays.asList(Locale.getISOCountries()).contains(parts[1])) return null;
    return items.computeIfAbsent(name, k -> new LocaleItem(new Locale(parts[0], parts.length == 2 ? parts[1] : "")));
  }

  public boolean isDefaultItem() { return locale == null; }
}
