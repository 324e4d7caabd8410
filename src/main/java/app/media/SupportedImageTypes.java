/*
 * Holds a set of four image MIME types, JPEG, HEIC, HEIF and AVIF, built once when the class
 * loads.
 */
package app.media;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class SupportedImageTypes {
   public static final Set supportedMimeTypes;

   public static final Set getSupportedMimeTypes() {
      return supportedMimeTypes;
   }

   static {
      supportedMimeTypes = SetsKt.setOf(new String[]{"image/jpeg", "image/heic", "image/heif", "image/avif"});
   }
}
