/*
 * Supplies the localized texts of the color palette to composable code. Each accessor reads the
 * app locale from the current composition, asks PaletteStrings.forLocale for that locale's text
 * set, and returns one entry from it. removeMessage instead passes the locale and a color string
 * to ColorRemovalText, which builds the sentence. The class keeps no state, so every call repeats
 * the lookup and follows whichever locale is provided where it is called. Every accessor takes the
 * caller's Composer and changed flags and runs the same sequence: an e call with a fixed key, a
 * trace section only while tracing is active, the lookup, then a P call before returning.
 */
package app.palette;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.core.AppLocale;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.ui.CompositionLocals;

// Color palette texts, looked up for the locale provided to the current composition.
public final class ColorPaletteStrings {
   /**
    * The sole instance callers use. The class declares no fields besides this one, so sharing it
    * carries no per-call state between compositions.
    */
   @NotNull
   public static final ColorPaletteStrings INSTANCE = new ColorPaletteStrings();

   /**
    * Returns the add-color text from getAddColor. Here $changed is only forwarded to the trace
    * call, and the returned text does not depend on it.
    */
   @NotNull
   public final String getAdd(@Nullable Composer $composer, int $changed) {
      // The integer key passed here matches the one given to traceEventStart below and differs
      // from every other accessor's key in this class.
      $composer.e(1221148187);
      // Trace calls run only while a Compose trace is in progress. This start is paired with the
      // traceEventEnd below, which sits under the same check, and $changed is passed through with
      // the section.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1221148187, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-add> (ColorPaletteStrings.kt:7)");
      }

      // Reading the locale through consume ties this call to that composition local, so Compose
      // recomposes the caller when a different AppLocale is provided. The text set is looked up
      // again on every call, and nothing is cached here.
      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getAddColor();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Called last, after the trace end and before the return, pairing with the e call at the
      // top. Every accessor keeps this order: e, trace start, lookup, trace end, P.
      $composer.P();
      return text;
   }

   /**
    * Returns the edit-color text from getEditColor, using the same locale lookup and call order as
    * getAdd.
    */
   @NotNull
   public final String getEdit(@Nullable Composer $composer, int $changed) {
      $composer.e(-468037173);
      if (ComposerKt.isTraceInProgress()) {
         // The trace label names this getter, so together with the key it tells the accessors
         // apart in trace output.
         ComposerKt.traceEventStart(-468037173, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-edit> (ColorPaletteStrings.kt:8)");
      }

      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getEditColor();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.P();
      return text;
   }

   /**
    * Returns the remove label. It reads getRemoveColorLabel, whose name differs from this
    * accessor's name.
    */
   @NotNull
   public final String getRemove(@Nullable Composer $composer, int $changed) {
      $composer.e(1088187967);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1088187967, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-remove> (ColorPaletteStrings.kt:9)");
      }

      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getRemoveColorLabel();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.P();
      return text;
   }

   /**
    * The only accessor that takes an argument. The color string is handed, with the locale, to
    * ColorRemovalText.formatRemoveMessage, so the wording is built for each color instead of read
    * from PaletteStrings.
    */
   @NotNull
   public final String removeMessage(@NotNull String color, @Nullable Composer $composer, int $changed) {
      $composer.e(1212013282);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1212013282, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.removeMessage (ColorPaletteStrings.kt:10)");
      }

      // The locale is consumed before the format call, so ColorRemovalText receives the same
      // AppLocale that the other texts use. The color parameter is annotated non-null.
      String text = ColorRemovalText.instance.formatRemoveMessage((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale()), color);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.P();
      return text;
   }

   /**
    * Returns the reorder label from getReorderLabel.
    */
   @NotNull
   public final String getReorder(@Nullable Composer $composer, int $changed) {
      $composer.e(-1635900965);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1635900965, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-reorder> (ColorPaletteStrings.kt:11)");
      }

      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getReorderLabel();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.P();
      return text;
   }

   /**
    * Returns the restore-defaults label from getRestoreDefaultsLabel. getRestoreMessage below
    * reads a different entry.
    */
   @NotNull
   public final String getRestore(@Nullable Composer $composer, int $changed) {
      $composer.e(619679035);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(619679035, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-restore> (ColorPaletteStrings.kt:12)");
      }

      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getRestoreDefaultsLabel();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.P();
      return text;
   }

   /**
    * Returns the restore message from getRestoreDraftMessage, not from the restore-defaults label
    * used by getRestore.
    */
   @NotNull
   public final String getRestoreMessage(@Nullable Composer $composer, int $changed) {
      $composer.e(-104728727);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-104728727, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-restoreMessage> (ColorPaletteStrings.kt:13)");
      }

      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getRestoreDraftMessage();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.P();
      return text;
   }

   /**
    * Returns the move-to-front label. The accessor's name says first, while the PaletteStrings
    * entry says front.
    */
   @NotNull
   public final String getMoveFirst(@Nullable Composer $composer, int $changed) {
      $composer.e(-1870446821);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1870446821, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-moveFirst> (ColorPaletteStrings.kt:14)");
      }

      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getMoveToFrontLabel();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.P();
      return text;
   }

   /**
    * Returns the move-up label from getMoveUpLabel.
    */
   @NotNull
   public final String getMoveUp(@Nullable Composer $composer, int $changed) {
      $composer.e(1916332495);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1916332495, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-moveUp> (ColorPaletteStrings.kt:15)");
      }

      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getMoveUpLabel();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.P();
      return text;
   }

   /**
    * Returns the move-down label from getMoveDownLabel.
    */
   @NotNull
   public final String getMoveDown(@Nullable Composer $composer, int $changed) {
      $composer.e(352130717);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(352130717, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-moveDown> (ColorPaletteStrings.kt:16)");
      }

      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getMoveDownLabel();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.P();
      return text;
   }

   /**
    * Returns the drag hint text from getDragHint.
    */
   @NotNull
   public final String getDrag(@Nullable Composer $composer, int $changed) {
      $composer.e(-1417059681);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1417059681, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-drag> (ColorPaletteStrings.kt:17)");
      }

      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getDragHint();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.P();
      return text;
   }

   /**
    * Returns the quick-choices label from getQuickChoicesLabel.
    */
   @NotNull
   public final String getQuick(@Nullable Composer $composer, int $changed) {
      $composer.e(-2045311525);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-2045311525, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-quick> (ColorPaletteStrings.kt:18)");
      }

      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getQuickChoicesLabel();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.P();
      return text;
   }

   /**
    * Returns the more text. Apart from getTitle, this is the only accessor whose PaletteStrings
    * entry has the same name; the others map to differently named entries.
    */
   @NotNull
   public final String getMore(@Nullable Composer $composer, int $changed) {
      $composer.e(1043258145);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1043258145, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-more> (ColorPaletteStrings.kt:19)");
      }

      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getMore();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.P();
      return text;
   }

   /**
    * The hint text comes from getPaletteHelpText, so searching PaletteStrings for a hint entry
    * will not find it.
    */
   @NotNull
   public final String getHint(@Nullable Composer $composer, int $changed) {
      $composer.e(-1868737019);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1868737019, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-hint> (ColorPaletteStrings.kt:20)");
      }

      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getPaletteHelpText();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.P();
      return text;
   }

   /**
    * Returns the error text for a duplicate color, read from getDuplicateColorError.
    */
   @NotNull
   public final String getDuplicate(@Nullable Composer $composer, int $changed) {
      $composer.e(1767773083);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1767773083, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-duplicate> (ColorPaletteStrings.kt:21)");
      }

      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getDuplicateColorError();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.P();
      return text;
   }

   /**
    * Returns the title of the default quick-choices set via getDefaultQuickChoicesTitle, not a
    * general default value.
    */
   @NotNull
   public final String getDefault(@Nullable Composer $composer, int $changed) {
      $composer.e(-604398437);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-604398437, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-default> (ColorPaletteStrings.kt:22)");
      }

      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getDefaultQuickChoicesTitle();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.P();
      return text;
   }

   /**
    * Returns the already-at-front message. It uses the same first-versus-front naming split as
    * getMoveFirst.
    */
   @NotNull
   public final String getAlreadyFirst(@Nullable Composer $composer, int $changed) {
      $composer.e(1351973799);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1351973799, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-alreadyFirst> (ColorPaletteStrings.kt:24)");
      }

      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getAlreadyAtFrontMessage();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.P();
      return text;
   }

   /**
    * Returns the empty-palette message from getEmptyPaletteMessage.
    */
   @NotNull
   public final String getEmpty(@Nullable Composer $composer, int $changed) {
      $composer.e(-1722828325);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1722828325, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-empty> (ColorPaletteStrings.kt:25)");
      }

      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getEmptyPaletteMessage();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.P();
      return text;
   }

   /**
    * This unsupported text is specifically the transparency-unavailable message from
    * getTransparencyUnavailableMessage, not a general error.
    */
   @NotNull
   public final String getUnsupported(@Nullable Composer $composer, int $changed) {
      $composer.e(339258267);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(339258267, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-unsupported> (ColorPaletteStrings.kt:23)");
      }

      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getTransparencyUnavailableMessage();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.P();
      return text;
   }

   /**
    * Returns the palette title from getTitle, using the same call order and locale lookup as the
    * other accessors.
    */
   @NotNull
   public final String getTitle(@Nullable Composer $composer, int $changed) {
      $composer.e(246230395);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(246230395, $changed, -1, "com.drarinex.fire.colorpalette.ColorPaletteStrings.<get-title> (ColorPaletteStrings.kt:6)");
      }

      String text = PaletteStrings.forLocale((AppLocale)$composer.consume(CompositionLocals.getLocalAppLocale())).getTitle();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // As in every accessor, P runs even when tracing is off, because only the trace calls sit
      // under the isTraceInProgress checks.
      $composer.P();
      return text;
   }
}
