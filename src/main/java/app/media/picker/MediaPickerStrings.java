/*
 * Supplies picker texts to composable callers. Each method reads the current AppLocale from the
 * composer, using CompositionLocals.getLocalAppLocale(), and picks one string from the
 * LocalizedStrings that MediaPickerStrings2.forLocale returns for it. Every method brackets its
 * work with $composer.e(key) and $composer.P() and, only when ComposerKt.I() is true, with
 * ComposerKt.U and ComposerKt.T. noSelectableMedia may instead build a sentence through
 * MediaCountStrings, using the Formats labeler for each accepted format.
 */
package app.media.picker;

import app.core.AppLocale;
import app.mediapicker.model.MediaPickerAnimationConstraint;
import app.mediapicker.model.MediaPickerRange;
import app.ui.CompositionLocals;

import F.Composer;
import F.ComposerKt;

import kotlin.NoWhenBranchMatchedException;
import G4.z_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.media.MediaAnimationFormat;

import java.util.Locale;

public final class MediaPickerStrings {
   public static final MediaPickerStrings INSTANCE = new MediaPickerStrings();

   private MediaPickerStrings() {
   }

   /**
    * Same pattern as every getter here. It calls e with a fixed key, calls U with that key and
    * $changed if I() holds, reads the string, calls T if I() holds, calls P, and returns. Changing
    * a key in one call without the other breaks the match between them.
    */
   public final String getSelectionSettings(Composer $composer, int $changed) {
      $composer.e(817602807);
      if (ComposerKt.I()) {
         ComposerKt.U(817602807, $changed, -1, "com.drarinex.fire.mediapicker.MediaPickerStrings.<get-selectionSettings> (MediaPickerStrings.kt:22)");
      }

      // The locale is read again on every call, so a change of the composer's locale shows in the
      // next result.
      String text = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale())).getSelectionSettingsText();
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      $composer.P();
      return text;
   }

   public final String getUnknownDate(Composer $composer, int $changed) {
      $composer.e(1938484887);
      if (ComposerKt.I()) {
         ComposerKt.U(1938484887, $changed, -1, "com.drarinex.fire.mediapicker.MediaPickerStrings.<get-unknownDate> (MediaPickerStrings.kt:25)");
      }

      String text = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale())).getUnknownDateText();
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      $composer.P();
      return text;
   }

   public final String getGridView(Composer $composer, int $changed) {
      $composer.e(-374398011);
      if (ComposerKt.I()) {
         ComposerKt.U(-374398011, $changed, -1, "com.drarinex.fire.mediapicker.MediaPickerStrings.<get-gridView> (MediaPickerStrings.kt:28)");
      }

      String text = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale())).getGridView();
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      $composer.P();
      return text;
   }

   /**
    * Maps each GridDensity to its own entry: Compact to 54, Standard to 53, Large to 52.
    */
   public final String gridDensity(GridDensity density, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(density, "density");
      $composer.e(-631481328);
      if (ComposerKt.I()) {
         ComposerKt.U(-631481328, $changed, -1, "com.drarinex.fire.mediapicker.MediaPickerStrings.gridDensity (MediaPickerStrings.kt:32)");
      }

      LocalizedStrings values = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale()));
      String label;
      switch (density) {
         case Compact:
            label = values.getCompactGridDensity();
            break;
         case Standard:
            label = values.getStandardGridDensity();
            break;
         case Large:
            label = values.getLargeGridDensity();
            break;
         default:
            // A GridDensity constant outside the three cases throws here, after e and U but
            // without T or P.
            throw new NoWhenBranchMatchedException();
      }

      String result = label;
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      $composer.P();
      return result;
   }

   public final String getFindingMedia(Composer $composer, int $changed) {
      $composer.e(-77678683);
      if (ComposerKt.I()) {
         ComposerKt.U(-77678683, $changed, -1, "com.drarinex.fire.mediapicker.MediaPickerStrings.<get-findingMedia> (MediaPickerStrings.kt:47)");
      }

      String text = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale())).getFindingMediaText();
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      $composer.P();
      return text;
   }

   public final String getPhotosNotYetRecognized(Composer $composer, int $changed) {
      $composer.e(2029859331);
      if (ComposerKt.I()) {
         ComposerKt.U(2029859331, $changed, -1, "com.drarinex.fire.mediapicker.MediaPickerStrings.<get-photosNotYetRecognized> (MediaPickerStrings.kt:44)");
      }

      String text = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale())).getPhotosNotYetRecognizedText();
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      $composer.P();
      return text;
   }

   /**
    * Returns the format sentence when a constraint is present. Otherwise it returns one of four
    * fixed texts chosen by filtered and range. Bit 4 of $default decides whether the constraint
    * argument counts at all.
    */
   public final String noSelectableMedia(MediaPickerRange range, boolean filtered, MediaPickerAnimationConstraint constraint, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(range, "range");
      $composer.e(-371039017);
      // The caller left out the constraint argument
      if (($default & 4) != 0) {
         // For example, $default 4 discards even a non-null constraint. $default 0 keeps what was
         // passed.
         constraint = null;
      }

      if (ComposerKt.I()) {
         ComposerKt.U(-371039017, $changed, -1, "com.drarinex.fire.mediapicker.MediaPickerStrings.noSelectableMedia (MediaPickerStrings.kt:51)");
      }

      LocalizedStrings values = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale()));
      // With a constraint, range and filtered are ignored, and the result is the accepted formats
      // template filled with the constraint's formats.
      if (constraint != null) {
         MediaCountStrings countStrings = MediaCountStrings.INSTANCE;
         AppLocale locale = (AppLocale)$composer.s(CompositionLocals.getLocalAppLocale());
         Iterable formats = (Iterable)constraint.getFormats();
         // The label formatter is remembered so recompositions reuse the same instance
         $composer.e(117766422);
         Object formatter = $composer.g();
         // The value from g() is replaced by Formats.INSTANCE, and handed to K, only when it
         // equals Composer.a.a(). Otherwise the earlier value is cast to Function1 and used.
         if (formatter == Composer.a.a()) {
            formatter = Formats.INSTANCE;
            $composer.K(formatter);
         }

         Function1 formatLabel = (Function1)formatter;
         $composer.P();
         // The formats, the " / " separator and the labeler go to z_2.s0, and its result fills the
         // key formats.
         String text = countStrings.formatAcceptedFormats(locale, z_2.s0(formats, " / ", null, null, 0, null, formatLabel, 30, null));
         if (ComposerKt.I()) {
            ComposerKt.T();
         }

         // This return pairs with the outer e of the method. The inner e and P around the labeler
         // have already closed.
         $composer.P();
         return text;
      }

      // filtered true wins over any range. For example, filtered false with range Video gives
      // entry 55, and range All gives entry 57.
      String text = filtered ? values.getNoSelectableFiltered() : range == MediaPickerRange.Image ? values.getNoSelectableImage() : range == MediaPickerRange.Video ? values.getNoSelectableVideo() : values.getNoSelectableAll();
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      $composer.P();
      return text;
   }

   // The same for a caller that holds its composer under another spelling.
   public final String getPermissionImpact(app.frame.Composer $composer, int $changed) {
       // The cast throws ClassCastException unless the argument is also an F.Composer. The other
       // overloads of this kind cast the same way.
       return getPermissionImpact((Composer) $composer, $changed);
   }

   public final String getPermissionImpact(Composer $composer, int $changed) {
      $composer.e(614154737);
      if (ComposerKt.I()) {
         ComposerKt.U(614154737, $changed, -1, "com.drarinex.fire.mediapicker.MediaPickerStrings.<get-permissionImpact> (MediaPickerStrings.kt:78)");
      }

      String text = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale())).getPermissionImpactText();
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      $composer.P();
      return text;
   }

   public final String getPermissionMissing(Composer $composer, int $changed) {
      $composer.e(641381879);
      if (ComposerKt.I()) {
         ComposerKt.U(641381879, $changed, -1, "com.drarinex.fire.mediapicker.MediaPickerStrings.<get-permissionMissing> (MediaPickerStrings.kt:81)");
      }

      String text = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale())).getPermissionMissingText();
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      $composer.P();
      return text;
   }

   // The same for a caller that holds its composer under another spelling.
   public final String getGrantLibraryAccess(app.frame.Composer $composer, int $changed) {
       return getGrantLibraryAccess((Composer) $composer, $changed);
   }

   public final String getGrantLibraryAccess(Composer $composer, int $changed) {
      $composer.e(-733579499);
      if (ComposerKt.I()) {
         ComposerKt.U(-733579499, $changed, -1, "com.drarinex.fire.mediapicker.MediaPickerStrings.<get-grantLibraryAccess> (MediaPickerStrings.kt:84)");
      }

      String text = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale())).getGrantLibraryAccessText();
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      $composer.P();
      return text;
   }

   // The same for a caller that holds its composer under another spelling.
   public final String getPartialAccessHint(app.frame.Composer $composer, int $changed) {
       return getPartialAccessHint((Composer) $composer, $changed);
   }

   public final String getPartialAccessHint(Composer $composer, int $changed) {
      $composer.e(1940007447);
      if (ComposerKt.I()) {
         ComposerKt.U(1940007447, $changed, -1, "com.drarinex.fire.mediapicker.MediaPickerStrings.<get-partialAccessHint> (MediaPickerStrings.kt:87)");
      }

      String text = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale())).getPartialAccessHintText();
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      $composer.P();
      return text;
   }

   // The same for a caller that holds its composer under another spelling.
   public final String getStoragePermissionHint(app.frame.Composer $composer, int $changed) {
       return getStoragePermissionHint((Composer) $composer, $changed);
   }

   public final String getStoragePermissionHint(Composer $composer, int $changed) {
      $composer.e(-215489097);
      if (ComposerKt.I()) {
         ComposerKt.U(-215489097, $changed, -1, "com.drarinex.fire.mediapicker.MediaPickerStrings.<get-storagePermissionHint> (MediaPickerStrings.kt:90)");
      }

      String text = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale())).getStoragePermissionHintText();
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      $composer.P();
      return text;
   }

   // The same for a caller that holds its composer under another spelling.
   public final String getExpandAccessImpact(app.frame.Composer $composer, int $changed) {
       return getExpandAccessImpact((Composer) $composer, $changed);
   }

   public final String getExpandAccessImpact(Composer $composer, int $changed) {
      $composer.e(1180724563);
      if (ComposerKt.I()) {
         ComposerKt.U(1180724563, $changed, -1, "com.drarinex.fire.mediapicker.MediaPickerStrings.<get-expandAccessImpact> (MediaPickerStrings.kt:93)");
      }

      // Returns getErrorLabel, entry 14, the same string LocalizedStrings gives for the error
      // label.
      String text = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale())).getErrorLabel();
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      $composer.P();
      return text;
   }

   public final String permissionName(MediaPickerRange range, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(range, "range");
      $composer.e(-481741321);
      if (ComposerKt.I()) {
         ComposerKt.U(-481741321, $changed, -1, "com.drarinex.fire.mediapicker.MediaPickerStrings.permissionName (MediaPickerStrings.kt:64)");
      }

      String name;
      // Each branch opens its own e with a distinct key and closes it with P before leaving the
      // switch. The default branch closes its pair and then throws, so the outer P and T are
      // skipped.
      switch (range) {
         case Image:
            $composer.e(-348963333);
            name = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale())).getPermissionNameImage();
            $composer.P();
            break;
         case Video:
            $composer.e(-348960036);
            name = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale())).getPermissionNameVideo();
            $composer.P();
            break;
         case All:
            $composer.e(-348956772);
            name = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale())).getPermissionNameAll();
            $composer.P();
            break;
         default:
            $composer.e(-348966314);
            $composer.P();
            throw new NoWhenBranchMatchedException();
      }

      String result = name;
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      $composer.P();
      return result;
   }

   /**
    * Same branch structure as permissionName, reading entries 8, 9 and 10 instead.
    */
   public final String permissionPurpose(MediaPickerRange range, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(range, "range");
      $composer.e(1534778782);
      if (ComposerKt.I()) {
         ComposerKt.U(1534778782, $changed, -1, "com.drarinex.fire.mediapicker.MediaPickerStrings.permissionPurpose (MediaPickerStrings.kt:71)");
      }

      String purpose;
      switch (range) {
         case Image:
            $composer.e(1025145581);
            purpose = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale())).getPermissionPurposeImage();
            $composer.P();
            break;
         case Video:
            $composer.e(1025148974);
            purpose = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale())).getPermissionPurposeVideo();
            $composer.P();
            break;
         case All:
            $composer.e(1025152334);
            purpose = MediaPickerStrings2.forLocale((AppLocale)$composer.s(CompositionLocals.getLocalAppLocale())).getPermissionPurposeAll();
            $composer.P();
            break;
         default:
            $composer.e(1025142606);
            $composer.P();
            throw new NoWhenBranchMatchedException();
      }

      String result = purpose;
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      $composer.P();
      return result;
   }

   // Turns a media animation format into its upper-case label
   public static final class Formats implements Function1 {
      /**
       * Shared labeler. noSelectableMedia falls back to it when the composer offers no earlier
       * value.
       */
      public static final Formats INSTANCE = new Formats();

      @Override
      public Object invoke(Object format) {
         // The argument must be a MediaAnimationFormat, or the cast throws ClassCastException. Its
         // string value is what gets labelled.
         return formatLabel(((MediaAnimationFormat) format).getValue());
      }

      public final CharSequence formatLabel(String it) {
         Intrinsics.checkNotNullParameter(it, "it");
         // Locale.ROOT keeps upper-casing independent of the device locale; under a Turkish
         // default, for instance, "i" would become a dotted capital I.
         String label = MediaAnimationFormat.displayName(it).toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
         return label;
      }
   }
}
