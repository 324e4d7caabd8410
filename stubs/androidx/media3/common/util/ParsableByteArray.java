// Stand-in for androidx.media3.common.util.ParsableByteArray (Google Maven only):
// reset(limit), getData, readInt (big-endian).
package androidx.media3.common.util;

public final class ParsableByteArray {
    private byte[] data;
    private int position;
    private int limit;

    public ParsableByteArray(int limit) {
        data = new byte[limit];
        this.limit = limit;
    }

    public void reset(int newLimit) {
        if (data.length < newLimit) data = new byte[newLimit];
        limit = newLimit;
        position = 0;
    }

    public byte[] getData() {
        return data;
    }

    public int readInt() {
        // This limit check is stub-only, as the real readInt does not test the limit.
        if (limit - position < 4) throw new IndexOutOfBoundsException("Only " + (limit - position) + " bytes left");
        int v = (data[position] & 0xff) << 24 | (data[position + 1] & 0xff) << 16 | (data[position + 2] & 0xff) << 8 | data[position + 3] & 0xff;
        position += 4;
        return v;
    }
}
