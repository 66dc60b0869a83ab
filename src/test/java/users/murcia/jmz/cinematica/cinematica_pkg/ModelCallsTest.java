/*
 * Tests the model's static calls and start options. The HTML pages are registered per locale and
 * looked up with a fallback to the default entry. Disabling the evolution page by its exact name
 * stops _stepModel from advancing the model. The start options _lookAndFeel and window decoration
 * change global Swing settings, and an unknown look or a non-numeric "screen" property still lets
 * the model start.
 */
package users.murcia.jmz.cinematica.cinematica_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;

/** The model's public calls and the start options */
public class ModelCallsTest {

  @Test
  public void htmlPageForALocaleOrTheDefault() {
    // The assertSame checks rely on getLocaleItem returning the same object each time it is given
    // the same name.
    LocaleItem spanish = LocaleItem.getLocaleItem("es_ES");
    cinematica._addHtmlPageInfo("intro", "default", "Intro", "intro.html");
    cinematica._addHtmlPageInfo("intro", "es_ES", "Introducción", "intro_es.html");
    cinematica._addHtmlPageInfo("only spanish", "es", "Solo", "solo.html");
    cinematica._addHtmlPageInfo("unknown locale", "xx_YY", "Nada", "nada.html");

    assertSame(spanish, cinematica._getHtmlPageClassInfo("intro", LocaleItem.getLocaleItem("es_ES")).getLocaleItem());
    // No page is registered for "en", so the lookup falls back to the entry added under "default".
    assertTrue(cinematica._getHtmlPageClassInfo("intro", LocaleItem.getLocaleItem("en")).getLocaleItem().isDefaultItem());
    // A page registered only under "es" is not used as a fallback for "en"; without a default
    // entry the result is null.
    assertNull(cinematica._getHtmlPageClassInfo("only spanish", LocaleItem.getLocaleItem("en")));
    // "xx_YY" gives no locale item, as the check at the end shows, so that page is stored under no
    // locale, not even the default.
    assertNull(cinematica._getHtmlPageClassInfo("unknown locale", LocaleItem.getLocaleItem("default")));
    assertNull(cinematica._getHtmlPageClassInfo("never added", spanish));
    assertNull(LocaleItem.getLocaleItem("xx_YY"));
  }

  @Test
  public void disabledEvolutionPageStopsTheSteps() throws Exception {
    cinematica model = new cinematica(new String[0]);
    // The instance call must give the same object as the static lookup, here with a null locale.
    assertSame(cinematica._getHtmlPageClassInfo("intro", null), model._getHtmlPageInfo("intro", null));
    model._setPageEnabled("Página Evolución", false);
    Gui.run(model::_stepModel);
    assertEquals(0, model.t, 0);
    assertEquals(0, model.x_bon, 0);

    // The page name must match exactly: "Evolución" without the prefix leaves the page disabled,
    // so t stays 0.
    model._setPageEnabled("Evolución", true);
    Gui.run(model::_stepModel);
    assertEquals(0, model.t, 0);

    model._setPageEnabled("Página Evolución", true);
    Gui.run(model::_stepModel);
    // One step advances t by 0.01; with v_bon = 2 and a_bon = 0, x_bon grows by 2 × 0.01 = 0.02.
    assertEquals(0.01, model.t, 1e-12);
    assertEquals(0.02, model.x_bon, 1e-12);
    Gui.run(((JFrame) model._view.ventana)::dispose);
  }

  @Test
  public void startOptionsSetTheLookAndFeel() throws Exception {
    try {
      assertTrue(cinematica._common_initialization(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"}));
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());

      assertTrue(cinematica._common_initialization(new String[] {"-_lookAndFeel", "Metal", "-_decorateWindows"}));
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());

      // A non-numeric "screen" property must not stop initialization or the window from showing;
      // finally clears it so later tests start without it.
      System.setProperty("screen", "x");
      String[] unknown = {"-_lookAndFeel", "NoSuchLook", "-_doNotDecorateWindows"};
      assertTrue(cinematica._common_initialization(unknown));
      // An unknown look-and-feel name leaves the one set just before, Metal, in place.
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      cinematica model = new cinematica(unknown);
      assertTrue(model._view.ventana.isShowing());
      Gui.run(((JFrame) model._view.ventana)::dispose);
    } finally {
      System.clearProperty("screen");
    }
  }
}
