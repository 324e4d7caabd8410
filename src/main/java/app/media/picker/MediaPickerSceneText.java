package app.media.picker;

import app.core.AppLocale;
import app.frame.Composer;
import app.mediapicker.model.MediaPickerRange;
import app.ui.CompositionLocals;

/**
 * The media picker permission scene's text for a range: the access it asks for (photos, videos, or
 * both), in the given locale, else the composition's.
 */
public final class MediaPickerSceneText {
   private MediaPickerSceneText() {
   }

   /** Bit 1 of defaults marks locale as omitted; the composition's locale is read then. */
   public static String sceneText(MediaPickerRange range, AppLocale locale, Composer $composer, int $changed, int defaults) {
      if ((defaults & 2) != 0 || locale == null) {
         locale = (AppLocale)((F.Composer)$composer).s(CompositionLocals.getLocalAppLocale());
      }
      LocalizedStrings strings = MediaPickerStrings2.forLocale(locale);
      switch (range) {
         case Image:
            return strings.getPermissionNameImage();
         case Video:
            return strings.getPermissionNameVideo();
         default:
            return strings.getPermissionNameAll();
      }
   }
}
