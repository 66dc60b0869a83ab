// Stand-in for the simulation library's HtmlPageInfo (see README): one HTML page for one locale.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem item;

  public HtmlPageInfo(LocaleItem item, String title, String link) {
    this.item = item;
  }

  public LocaleItem getLocaleItem() { return item; }
}
