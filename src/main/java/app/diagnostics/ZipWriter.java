/*
 * Builds a byte array in memory by appending to a list of boxed bytes. size() is the current write
 * offset, which ZipArchive uses for header positions.
 */
package app.diagnostics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ZipWriter {
    public final List buffer = new ArrayList();

    public final void writeByte(int b2) {
        // Keeps only the low 8 bits, so callers can pass shifted ints.
        this.buffer.add(Byte.valueOf((byte) (b2 & 255)));
    }

    public final void writeBytes(byte[] value) {
        Intrinsics.checkNotNullParameter(value, "value");
        for (byte b2 : value) {
            this.buffer.add(Byte.valueOf(b2));
        }
    }

    public final int size() {
        return this.buffer.size();
    }

    // Little-endian, as the ZIP format expects.
    public final void writeInt(int value) {
        // Example: writeInt(258) appends 2, 1, 0, 0.
        writeByte(value);
        writeByte(value >>> 8);
        writeByte(value >>> 16);
        writeByte(value >>> 24);
    }

    public final void writeShort(int value) {
        writeByte(value);
        writeByte(value >>> 8);
    }

    public final byte[] toByteArray() {
        return CollectionsKt.toByteArray(this.buffer);
    }
}
