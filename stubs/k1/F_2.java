// Stand-in for androidx.media3.common.util.ParsableByteArray (Google Maven only) under its shrunk name k1.F_2:
// b0 = reset(limit), f = getData, S = readInt (big-endian).
package k1;

public final class F_2 {
    private byte[] data;
    private int position;
    private int limit;

    public F_2(int limit) {
        data = new byte[limit];
        this.limit = limit;
    }

    public void b0(int newLimit) {
        if (data.length < newLimit) data = new byte[newLimit];
        limit = newLimit;
        position = 0;
    }

    public byte[] f() {
        return data;
    }

    public int S() {
        if (limit - position < 4) throw new IndexOutOfBoundsException("Only " + (limit - position) + " bytes left");
        int v = (data[position] & 0xff) << 24 | (data[position + 1] & 0xff) << 16 | (data[position + 2] & 0xff) << 8 | data[position + 3] & 0xff;
        position += 4;
        return v;
    }
}
