/*
 * Tests whether a non-empty offset and length fit wholly inside a file of given size.
 */
package app.media;

public abstract class RangeChecks {
   public static final boolean isValidRange(long offset, long length, long fileSize) {
      return offset >= 0L && length > 0L && fileSize > 0L && offset <= fileSize && length <= fileSize - offset;
   }
}
