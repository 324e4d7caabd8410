/*
 * Serves a ByteSource over a buffered stream whose total length is given up front, counting
 * consumed bytes in position. Every read and skip first invokes the checkCancelled callback, so
 * anything it throws ends the operation between chunks. readBytes loops until count bytes arrive,
 * skip checks the request against the remaining length before touching the stream, and readByte
 * returns null at end of stream. I/O exceptions leave through rethrow unchanged.
 */
package app.media;

import java.io.BufferedInputStream;

public final class BoundedStreamReader implements ByteSource {
    public final BufferedInputStream input;
    public final long length;
    public final kotlin.jvm.functions.Function0 cancellation;
    /**
     * Advanced only by bytes actually consumed, so it matches how far the stream has moved.
     */
    public long position;

    public BoundedStreamReader(BufferedInputStream input, long length, kotlin.jvm.functions.Function0 checkCancelled) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkCancelled, "checkCancelled");
        this.input = input;
        this.length = length;
        this.cancellation = checkCancelled;
    }

    @Override // app.media.ByteSource
    public void readBytes(byte[] bytes, int count) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "bytes");
            int total = 0;
            while (total < count) {
                // Invoked once per chunk, so a read that arrives in many partial pieces checks the
                // callback each time.
                cancellation.invoke();
                int read = this.input.read(bytes, total, count - total);
                // Since count - total is positive here, a result of 0 or less means the stream
                // ended early: asking for 10 bytes from a stream holding 6 yields 6, then -1, and
                // fails with TruncatedData.
                MediaExceptionKt.requireMediaCondition(this, read > 0, ErrorCode.TruncatedData);
                total += read;
                this.position += (long) read;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override // app.media.ByteSource
    public void skip(int byteCount) {
        try {
            this.cancellation.invoke();
            // With size 100 and position 90, skip(10) passes and skip(11) fails here before the
            // stream moves; a negative count fails too.
            MediaExceptionKt.requireMediaCondition(this, byteCount >= 0 && byteCount <= getSize() - this.position, ErrorCode.TruncatedData);
            long remaining = byteCount;
            while (remaining > 0L) {
                long skipped = this.input.skip(remaining);
                if (skipped > 0L) {
                    remaining -= skipped;
                    this.position += skipped;
                } else {
                    // skip() made no progress; fall back to reading one byte.
                    MediaExceptionKt.requireMediaCondition(this, this.input.read() >= 0, ErrorCode.TruncatedData);
                    remaining -= 1L;
                    this.position += 1L;
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override // app.media.ByteSource
    public long getSize() {
        return this.length;
    }

    @Override // app.media.ByteSource
    public long getPosition() {
        return this.position;
    }

    @Override // app.media.ByteSource
    public Integer readByte() {
        try {
            this.cancellation.invoke();
            Integer next = this.input.read();
            Integer result = next >= 0 ? next : null;
            if (result != null) {
                this.position += 1L;
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
