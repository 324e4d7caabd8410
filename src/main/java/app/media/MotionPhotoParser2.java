/*
 * Finds motion photo resource ranges by offering the source to four parsers in a fixed order and
 * keeping the first non-null answer. The answer is validated against the source length, the source
 * is positioned with ResourceSeeker, and the ranges are returned; no match gives null, and bad
 * ranges raise an IOException.
 */
package app.media;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class MotionPhotoParser2 {
   public static final MotionPhotoParser2 INSTANCE = new MotionPhotoParser2();
   public static final List parsers = CollectionsKt.listOf(
         new MotionPhotoParser[]{SamsungMotionPhotoParser.INSTANCE, ContainerMotionPhotoParser.INSTANCE, MicroVideoParser.INSTANCE, HeifMotionPhotoParser.INSTANCE});

   // Returns the ranges from the first parser that recognizes the source; those ranges must be valid.
   public final MotionPhotoRanges parse(JpegChannelReader source) {
      try {
         Intrinsics.checkNotNullParameter(source, "source");
         // Sources shorter than 12 bytes return null without consulting any parser.
         if (source.getLength() < 12L) {
            return null;
         } else {
            Iterator iterator = parsers.iterator();

            MotionPhotoRanges range;
            while(true) {
               if (iterator.hasNext()) {
                  MotionPhotoParser parser = (MotionPhotoParser)iterator.next();
                  range = parser.parse(source);
                  if (range == null) {
                     continue;
                  }
                  break;
               }

               return null;
            }

            // Both pairs are checked as offset and length; for example a=0, b=100, d=100, e=50 on
            // a 200-byte source passes, while d=90 fails the last test.
            if (RangeChecks.isValidRange(range.a, range.b, source.getLength()) && RangeChecks.isValidRange(range.d, range.e, source.getLength()) && range.d >= range.a + range.b) {
               ResourceSeeker.seek(source, range.d, range.e);
               return range;
            } else {
               throw new IOException("Invalid Motion Photo resource ranges");
            }
         }
      } catch (Throwable thrown) {
         // Errors from the parsers and from the seek are rethrown unchanged, checked ones
         // included.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
