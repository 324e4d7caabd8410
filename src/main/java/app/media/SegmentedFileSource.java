/*
 * Reads byte ranges from a window of a file channel that starts at startOffset and spans length
 * bytes, creating a fresh RangeFileChannelReader for each read.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;
import java.nio.channels.FileChannel;
import java.util.Arrays;

public final class SegmentedFileSource {

    public final FileChannel channel;

    public final long startOffset;

    public final long length;

    public SegmentedFileSource(FileChannel channel, long startOffset, long length) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
        this.startOffset = startOffset;
        this.length = length;
        new RangeFileChannelReader(channel, startOffset, length, 0L, 8, null);
    }

    public final byte[] readRange(long offset, int count) throws EOFException {
        byte[] bytes = new byte[count];
        // A new reader per call means reads share no position state; readFully is asked for all
        // count bytes, with EOFException declared for when they cannot be delivered.
        new RangeFileChannelReader(this.channel, this.startOffset, this.length, offset).readFully(bytes, 0, count);
        return bytes;
    }

    public final FileChannel getChannel() {
        return this.channel;
    }

    public final long getLength() {
        return this.length;
    }

    public final long getStartOffset() {
        return this.startOffset;
    }

    public final boolean hasJpegStartMarker() throws EOFException {
        // Windows shorter than two bytes return false without reading; otherwise the first two
        // bytes are compared with 0xFF 0xD8.
        return this.length >= 2 && Arrays.equals(readRange(0L, 2), new byte[]{-1, -40});
    }
}
