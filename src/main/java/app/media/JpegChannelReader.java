package app.media;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads a byte range (startOffset, length) of a file channel by absolute offsets inside that
 * range, as the motion-photo parsers and validators need.
 */
public final class JpegChannelReader {
    public final FileChannel channel;
    public final long startOffset;
    public final long length;

    public JpegChannelReader(FileChannel channel, long startOffset, long length) {
        this.channel = channel;
        this.startOffset = startOffset;
        this.length = length;
    }

    public final FileChannel getChannel() {
        return this.channel;
    }

    public final long getStartOffset() {
        return this.startOffset;
    }

    public final long getLength() {
        return this.length;
    }

    /** count bytes at offset (relative to the range); a read past the range throws EOFException. */
    public final byte[] readRange(long offset, int count) throws EOFException {
        if (offset < 0L || count < 0 || count > this.length - offset) {
            throw new EOFException("Motion Photo read past its range");
        }
        ByteBuffer buffer = ByteBuffer.allocate(count);
        try {
            while (buffer.hasRemaining()) {
                if (this.channel.read(buffer, this.startOffset + offset + buffer.position()) < 0) {
                    throw new EOFException("Motion Photo file ended early");
                }
            }
        } catch (EOFException e) {
            throw e;
        } catch (IOException e) {
            EOFException eof = new EOFException(e.getMessage());
            eof.initCause(e);
            throw eof;
        }
        return buffer.array();
    }

    /** True when the range starts with the JPEG start-of-image marker FF D8. */
    public final boolean hasJpegStartMarker() throws EOFException {
        if (this.length < 2L) {
            return false;
        }
        byte[] marker = readRange(0L, 2);
        return (marker[0] & 0xFF) == 0xFF && (marker[1] & 0xFF) == 0xD8;
    }

    /** The bytes from offset to offset + count as a stream, read on demand. */
    public final InputStream openStream(long offset, long count) {
        return new InputStream() {
            private long position = offset;

            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
            }

            @Override
            public int read(byte[] bytes, int off, int len) throws IOException {
                long left = offset + count - position;
                if (left <= 0L) {
                    return -1;
                }
                int n = (int) Math.min(len, left);
                System.arraycopy(readRange(position, n), 0, bytes, off, n);
                position += n;
                return n;
            }
        };
    }
}
