/*
 * Pulls bytes one at a time from a caller-supplied read function through a 32768-byte buffer and
 * counts each byte it hands out in position. readByte is the one place that refills the buffer and
 * checks for cancellation. readRequiredByte, skip and readBytes(int) are all built on it, and they
 * turn a missing byte into an IllegalStateException.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class GifByteReader implements ByteSource {
    public final byte[] buffer;
    /**
     * Next unread slot in buffer; when it reaches bufferLength, the next readByte refills the
     * buffer.
     */
    public int bufferIndex;
    public int bufferLength;
    public final Function0 checkCancelled;
    public long position;
    public final Function3 reader;
    /**
     * Stored as given and reported by getSize; readByte does not compare position against it.
     */
    public final long size;

    public GifByteReader(long size, Function3 read, Function0 checkCancelled) {
        Intrinsics.checkNotNullParameter(read, "read");
        Intrinsics.checkNotNullParameter(checkCancelled, "checkCancelled");
        this.size = size;
        this.reader = read;
        this.checkCancelled = checkCancelled;
        this.buffer = new byte[32768];
    }

    @Override // ByteSource
    public void readBytes(byte[] bytes, int count) {
        ByteSource.ByteSourceHelpers.readBytes(this, bytes, count);
    }

    @Override // ByteSource
    public void skip(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Each skipped byte goes through readRequiredByte, so skipping can trigger refills and
        // cancellation checks, and a short source throws partway with position already advanced.
        for (int i = 0; i < count; i++) {
            readRequiredByte();
        }
    }

    public final int readRequiredByte() {
        Integer optionalByte = readOptionalByte();
        if (optionalByte == null) {
            throw new IllegalStateException("Truncated GIF");
        }
        return optionalByte.intValue();
    }

    @Override // ByteSource
    public long getSize() {
        return this.size;
    }

    @Override // ByteSource
    public long getPosition() {
        return this.position;
    }

    public final Integer readOptionalByte() {
        return readByte();
    }

    // Refills the buffer when it is exhausted; returns null once the source yields no more bytes.
    @Override // ByteSource
    public Integer readByte() {
        if (this.bufferIndex == this.bufferLength) {
            // Cancellation is checked only before a refill, so once per buffer-load rather than
            // once per byte.
            this.checkCancelled.invoke();
            int readCount = ((Number) this.reader.invoke(this.buffer, 0, this.buffer.length)).intValue();
            this.bufferLength = readCount;
            this.bufferIndex = 0;
            if (readCount <= 0) {
                return null;
            }
        }
        this.position = getPosition() + 1;
        byte[] bytes = this.buffer;
        int index = this.bufferIndex;
        this.bufferIndex = index + 1;
        // Masking with 255 gives the unsigned value, so a stored byte of -1 comes back as 255.
        return Integer.valueOf(bytes[index] & 255);
    }

    public final byte[] readBytes(int count) {
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) readRequiredByte();
        }
        return bytes;
    }
}
