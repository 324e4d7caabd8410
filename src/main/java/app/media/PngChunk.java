package app.media;

import kotlin.jvm.functions.Function2;

/**
 * One PNG chunk read from a ByteSource: its length and type are read on construction, its data is
 * read in pieces, and skipCrc reads the remaining data and checks the chunk's CRC-32.
 */
public final class PngChunk {
    private final ByteSource reader;
    private final int length;
    private final String type;
    private int remaining;
    private int crc = -1;

    public PngChunk(ByteSource reader) {
        this.reader = reader;
        byte[] head = new byte[8];
        reader.readBytes(head, 8);
        long value = PngDecoder.readUInt32(head, 0);
        if (value > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Invalid PNG chunk length");
        }
        this.length = (int) value;
        this.remaining = this.length;
        StringBuilder name = new StringBuilder(4);
        for (int i = 4; i < 8; i++) {
            name.append((char) (head[i] & 0xFF));
        }
        this.type = name.toString();
        update(head, 4, 4);
    }

    public String getType() {
        return type;
    }

    public int getLength() {
        return length;
    }

    /** Reads the next count data bytes of this chunk. */
    public byte[] readBytes(int count) {
        if (count > remaining) {
            throw new IllegalArgumentException("PNG chunk is shorter than expected");
        }
        byte[] bytes = new byte[count];
        reader.readBytes(bytes, count);
        update(bytes, 0, count);
        remaining -= count;
        return bytes;
    }

    /** Hands the unread data to sink in pieces of at most buffer.length bytes. */
    public void readSegments(byte[] buffer, Function2 sink) {
        while (remaining > 0) {
            int count = Math.min(remaining, buffer.length);
            reader.readBytes(buffer, count);
            update(buffer, 0, count);
            remaining -= count;
            sink.invoke(buffer, count);
        }
    }

    /** Drops unread data, then reads the CRC and checks it against type and data. */
    public void skipCrc() {
        readSegments(new byte[Math.min(Math.max(remaining, 1), 8192)], (bytes, count) -> kotlin.Unit.INSTANCE);
        byte[] stored = new byte[4];
        reader.readBytes(stored, 4);
        if ((int) PngDecoder.readUInt32(stored, 0) != ~crc) {
            throw new IllegalArgumentException("PNG chunk CRC mismatch");
        }
    }

    private void update(byte[] bytes, int offset, int count) {
        int[] table = PngDecoder.getCrcTable();
        for (int i = offset; i < offset + count; i++) {
            crc = table[(crc ^ bytes[i]) & 0xFF] ^ (crc >>> 8);
        }
    }
}
