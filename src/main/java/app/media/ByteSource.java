/*
 * Defines a positioned byte reader with a size, single-byte and bulk reads, and skips; the helper
 * fills a buffer by calling readByte once per byte.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public interface ByteSource {
   long getPosition();

   long getSize();

   Integer readByte();

   void readBytes(byte[] bytes, int length);

   void skip(int count);

   public abstract static class ByteSourceHelpers {
      public static void readBytes(ByteSource $this, byte[] bytes, int length) {
         Intrinsics.checkNotNullParameter(bytes, "bytes");

         for(int i = 0; i < length; ++i) {
            Integer value = $this.readByte();
            // A null byte ends the read with a TruncatedData error at the current position, and
            // the bytes read before it stay in the array.
            if (value == null) {
               throw new MediaContentException(ErrorCode.TruncatedData, null, null, $this.getPosition(), null, 22, null);
            }
            bytes[i] = (byte)value.intValue();
         }

      }
   }
}
