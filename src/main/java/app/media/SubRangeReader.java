/*
 * Reads go through FileChannel positional reads at start plus a range-relative offset, so the
 * channel's own position is never used. The read, skip and readFully calls advance position and
 * then pull the peek position back to it, while the peek calls move only peekPosition.
 * checkAvailable decides whether a fixed-size request fits, readExactlyAt loops readAt until a
 * buffer is full, and checked I/O errors escape through sneakyThrow.
 */
package app.media;

import androidx.media3.extractor.ExtractorInput;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

// Exposes a byte range of a file channel as an input with separate read and peek positions.
public final class SubRangeReader implements ExtractorInput {
   public final FileChannel channel;
   public final long start;
   public final long length;
   /**
    * Offset from start, kept between 0 and length; a value equal to length means the range is
    * exhausted.
    */
   public long position;
   /**
    * Reset to position by each call that moves position, and by read even when it moves nothing.
    */
   public long peekPosition;

   public SubRangeReader(FileChannel channel, long start, long length, long position) {
      Intrinsics.checkNotNullParameter(channel, "channel");
      this.channel = channel;
      this.start = start;
      this.length = length;
      this.position = position;
      this.peekPosition = position;
      long fileSize;
      try {
         fileSize = channel.size();
      } catch (IOException e) {
         throw sneakyThrow(e);
      }
      // For example a 1000-byte file with start 900 and length 200 fails because 200 > 1000 - 900;
      // position may equal length, which gives a reader already at its end.
      if (start < 0L || length < 0L || start > fileSize || length > fileSize - start || position < 0L || position > length) {
         throw sneakyThrow(new EOFException("Invalid Motion Photo asset range"));
      }
   }

   @Override
   public long getLength() {
      return this.length;
   }

   @Override
   public int skip(int length) {
      if (length >= 0) {
         long result;
         if (length == 0) {
            result = 0L;
         } else if (this.position == this.length) {
            result = -1L;
         } else {
            int skipped = (int)Math.min(length, this.length - this.position);
            this.position += skipped;
            this.resetPeekPosition();
            result = skipped;
         }

         return (int)result;
      } else {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   @Override
   public long getPosition() {
      return this.position;
   }

   @Override
   public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
      Intrinsics.checkNotNullParameter(target, "target");
      if (!this.checkAvailable(this.position, length, allowEndOfInput)) {
         return false;
      } else {
         this.readExactlyAt(this.position, target, offset, length);
         this.position += length;
         this.resetPeekPosition();
         return true;
      }
   }

   @Override
   public boolean skipFully(int length, boolean allowEndOfInput) {
      if (!this.checkAvailable(this.position, length, allowEndOfInput)) {
         return false;
      } else {
         this.position += length;
         this.resetPeekPosition();
         return true;
      }
   }

   @Override
   public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
      Intrinsics.checkNotNullParameter(target, "target");
      if (!this.checkAvailable(this.peekPosition, length, allowEndOfInput)) {
         return false;
      } else {
         this.readExactlyAt(this.peekPosition, target, offset, length);
         this.peekPosition += length;
         return true;
      }
   }

   @Override
   public long getPeekPosition() {
      return this.peekPosition;
   }

   @Override
   public void advancePeekPosition(int length) {
      this.advancePeekPosition(length, false);
   }

   @Override
   public int peek(byte[] target, int offset, int length) {
      Intrinsics.checkNotNullParameter(target, "target");
      int read = this.readAt(this.peekPosition, target, offset, length);
      if (read > 0) {
         this.peekPosition += read;
      }

      return read;
   }

   @Override
   public void resetPeekPosition() {
      this.peekPosition = this.position;
   }

   @Override
   public void skipFully(int length) {
      this.skipFully(length, false);
   }

   @Override
   public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
      if (!this.checkAvailable(this.peekPosition, length, allowEndOfInput)) {
         return false;
      } else {
         this.peekPosition += length;
         return true;
      }
   }

   @Override
   public void peekFully(byte[] target, int offset, int length) throws EOFException {
      Intrinsics.checkNotNullParameter(target, "target");
      this.peekFully(target, offset, length, false);
   }

   /**
    * With length 100 and position 95, a request of 5 returns true and a request of 6 throws; at
    * position 100 a request of 6 returns false only if allowEndOfInput is set, and a request of 0
    * returns true.
    */
   public final boolean checkAvailable(long position, int length, boolean allowEndOfInput) {
      if (length < 0) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else if (length <= this.length - position) {
         return true;
      } else if (!allowEndOfInput || position != this.length) {
         throw sneakyThrow(new EOFException("Truncated Motion Photo container"));
      } else {
         return false;
      }
   }

   /**
    * Clips the request to the bytes left in the range and reads at the absolute file offset start
    * + position; the channel may return fewer bytes than asked, or -1 if the file itself ends.
    * Returns 0 for a zero length and -1 when the range is used up.
    */
   public final int readAt(long position, byte[] target, int offset, int length) {
      if (offset >= 0 && length >= 0 && offset <= target.length - length) {
         if (length == 0) {
            return 0;
         } else {
            int readLength = (int)Math.min((long)length, this.length - position);
            if (readLength == 0) {
               return -1;
            } else {
               ByteBuffer buffer = ByteBuffer.wrap(target, offset, readLength);
               try {
                  return this.channel.read(buffer, this.start + position);
               } catch (IOException e) {
                  throw sneakyThrow(e);
               }
            }
         }
      } else {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   @Override
   public int read(byte[] target, int offset, int length) {
      Intrinsics.checkNotNullParameter(target, "target");
      int read = this.readAt(this.position, target, offset, length);
      if (read > 0) {
         this.position += read;
      }

      // Runs even when nothing was read, so any pending peek is discarded.
      this.resetPeekPosition();
      return read;
   }

   @Override
   public void readFully(byte[] target, int offset, int length) throws EOFException {
      Intrinsics.checkNotNullParameter(target, "target");
      this.readFully(target, offset, length, false);
   }

   public final void readExactlyAt(long position, byte[] target, int offset, int length) throws EOFException {
      int count;
      // Repeats because a positional channel read can be short; a result of 0 or -1 before the
      // buffer is full raises EOFException.
      for(int done = 0; done < length; done += count) {
         count = this.readAt(position + (long)done, target, offset + done, length - done);
         if (count <= 0) {
            throw new EOFException("Truncated Motion Photo container");
         }
      }

   }

   // Default-argument constructor: mask bit 8 starts at position 0.
   public SubRangeReader(FileChannel channel, long start, long length, long position, int mask, DefaultConstructorMarker marker) {
      this(channel, start, length, (mask & 8) != 0 ? 0L : position);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
