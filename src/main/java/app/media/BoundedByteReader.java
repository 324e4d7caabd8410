/*
 * Turns an index-to-byte function into a sequential ByteSource over indices 0 to limit - 1. A
 * cursor is advanced by readByte and skip, and the reported size is the fixed limit.
 */
package app.media;

import kotlin.jvm.functions.Function1;

public final class BoundedByteReader implements ByteSource {
   public int position;
   public final int limit;
   public final Function1 byteAt;
   public final long totalLength;

   public BoundedByteReader(int limit, Function1 byteAt) {
      this.limit = limit;
      this.byteAt = byteAt;
      this.totalLength = (long)limit;
   }

   @Override
   public void readBytes(byte[] buffer, int length) {
      ByteSource.ByteSourceHelpers.readBytes(this, buffer, length);
   }

   @Override
   public void skip(int count) {
      // Rejects negative counts and counts larger than the bytes left, reporting TruncatedData;
      // with limit 10 and position 8, the largest skip allowed is 2.
      MediaExceptionKt.requireMediaCondition(this, count >= 0 && count <= this.limit - this.position, ErrorCode.TruncatedData);
      this.position += count;
   }

   @Override
   public long getSize() {
      return this.totalLength;
   }

   @Override
   public long getPosition() {
      return (long)this.position;
   }

   @Override
   public Integer readByte() {
      if (this.position < this.limit) {
         Function1 byteAt = this.byteAt;
         int index = this.position++;
         // Masking with 255 maps the signed byte onto 0..255, so byte -1 reads as 255; a null
         // return in the else branch marks the end of data.
         return 255 & ((Number)byteAt.invoke(index)).byteValue();
      } else {
         return null;
      }
   }
}
