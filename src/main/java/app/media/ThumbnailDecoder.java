/*
 * Decodes an image file into a thumbnail in two passes. A bounds-only decode reads the dimensions,
 * calculateInSampleSize picks a power-of-two subsampling factor, and a full ARGB_8888 decode at
 * that factor follows. The bitmap is then resized to the size given by
 * MmDisplayRequests.scaledSize and wrapped by X.N_2.c. A failure to read bounds, to decode or to
 * get a scaled size returns null.
 */
package app.media;

import F4.m_2;

import kotlin.collections.CollectionsKt;

import X.D1_2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.List;

public abstract class ThumbnailDecoder {
   public static final D1_2 decodeThumbnail(String path, int targetSize) {
      return decodeBitmapScaled(path, targetSize);
   }

   public static final int calculateInSampleSize(int width, int height, int targetSize) {
      int sampleSize = 1;

      // For 4000x3000 with target 500, size halves to 2000, 1000 and then 500, giving a factor of
      // 8. The next half, 250, is below the target, so the loop stops and the computed long side
      // stays at or above targetSize.
      for (int size = Math.max(width, height); size / 2 >= targetSize; sampleSize *= 2) {
         size /= 2;
      }

      return sampleSize;
   }

   public static final D1_2 decodeBitmapScaled(String path, int targetSize) {
      BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
      boundsOptions.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(path, boundsOptions);
      // A failed bounds decode leaves a non-positive width or height, so an unreadable file
      // returns null here without the cost of a full decode.
      if (boundsOptions.outWidth > 0 && boundsOptions.outHeight > 0) {
         BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
         decodeOptions.inSampleSize = calculateInSampleSize(boundsOptions.outWidth, boundsOptions.outHeight, targetSize);
         decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
         Bitmap bitmap = BitmapFactory.decodeFile(path, decodeOptions);
         if (bitmap == null) {
            return null;
         } else {
            m_2 scaledSize = MmDisplayRequests.scaledSize(bitmap.getWidth(), bitmap.getHeight(), targetSize);
            if (scaledSize == null) {
               return null;
            } else {
               // Compares the result's c() with the bitmap width and d() with its height; a second
               // scaling pass happens only when either differs.
               if (((Number)scaledSize.c()).intValue() != bitmap.getWidth() || ((Number)scaledSize.d()).intValue() != bitmap.getHeight()) {
                  Bitmap scaled = Bitmap.createScaledBitmap(bitmap, ((Number)scaledSize.c()).intValue(), ((Number)scaledSize.d()).intValue(), true);
                  // The unscaled bitmap is recycled once the scaled copy exists, so only one of
                  // the two stays in memory.
                  bitmap.recycle();
                  Intrinsics.checkNotNull(scaled);
                  bitmap = scaled;
               }

               return X.N_2.c(bitmap);
            }
         }
      } else {
         return null;
      }
   }

   public static final List getDefaultSources() {
      return CollectionsKt.listOf(BitmapFactoryDecoder.INSTANCE);
   }
}
