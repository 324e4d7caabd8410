/*
 * Finds an image's format from at most its first 4096 bytes and then passes inspection to the
 * default InspectionRegistry. It supplies an ImageSource that can either parse the full byte range
 * through a BoundedByteReader or open a still image through the inspectStill callback.
 */
package app.media;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageMetadataReader {
   public static final InspectionResult readImageMetadata(int size, Function1 byteAt, Function1 inspectStill) {
      Intrinsics.checkNotNullParameter(byteAt, "byteAt");
      Intrinsics.checkNotNullParameter(inspectStill, "inspectStill");
      // A size of zero or less throws before any byte is read.
      if (size <= 0) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      // Only the first bytes are needed to detect the format.
      int headerLength = Math.min(size, 4096);
      // A 100-byte image gives a 100-byte header, while a 10000-byte image gives a 4096-byte
      // header.
      byte[] header = new byte[headerLength];

      for (int index = 0; index < headerLength; ++index) {
         header[index] = ((Number)byteAt.invoke(index)).byteValue();
      }

      MediaContentFormat format = MediaFormatDetector.detectFormat(header);
      if (format == null) {
         throw new IllegalArgumentException("unsupported image content");
      }

      return InspectionRegistry.Companion.getDefault().inspect(format, InspectionPolicy.Input, new ImageSource() {
         @Override
         public Object readData(Function1 parser) {
            Intrinsics.checkNotNullParameter(parser, "parser");
            // Each readData call builds a new reader that starts at index 0 and covers all size
            // bytes, not just the header.
            return parser.invoke(new BoundedByteReader(size, byteAt));
         }

         @Override
         public ImageInfo openHandle(MediaContentFormat format) {
            Intrinsics.checkNotNullParameter(format, "format");
            return (ImageInfo)inspectStill.invoke(format);
         }
      });
   }
}
