/*
 * Holds what ZipArchive learns about one entry while it writes that entry's local header, so the
 * central directory can be written after all the data. The record keeps the name as text and as
 * UTF-8 bytes, the CRC-32, the byte count and the offset of the local header. The text form lists
 * all five fields.
 */
package app.diagnostics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class CentralRecord {
    public final int crc;
    /**
     * Byte position of the entry's local header, counted from the start of the archive. It is
     * copied into the central directory so a reader can find the entry.
     */
    public final int localHeaderOffset;
    public final String name;
    public final byte[] nameBytes;
    /**
     * Data length in bytes. The same value is written as both the compressed and the uncompressed
     * size, because entries are stored without compression.
     */
    public final int size;

    public CentralRecord(String name, byte[] nameBytes, int crc, int size, int localHeaderOffset) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(nameBytes, "nameBytes");
        this.name = name;
        this.nameBytes = nameBytes;
        this.crc = crc;
        this.size = size;
        this.localHeaderOffset = localHeaderOffset;
    }

    public final int getCrc() {
        return this.crc;
    }

    public final int getLocalHeaderOffset() {
        return this.localHeaderOffset;
    }

    public final byte[] getNameBytes() {
        return this.nameBytes;
    }

    public final int getSize() {
        return this.size;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CentralRecord)) {
            return false;
        }
        CentralRecord w2 = (CentralRecord) other;
        if (!Intrinsics.areEqual(this.name, w2.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameBytes, w2.nameBytes)) {
            return false;
        }
        if (this.crc != w2.crc) {
            return false;
        }
        if (this.size != w2.size) {
            return false;
        }
        return this.localHeaderOffset == w2.localHeaderOffset;
    }

    public int hashCode() {
        return (((((((this.name.hashCode() * 31) + Arrays.hashCode(this.nameBytes)) * 31) + Integer.hashCode(this.crc)) * 31) + Integer.hashCode(this.size)) * 31) + Integer.hashCode(this.localHeaderOffset);
    }

    public String toString() {
        return "CentralRecord(name=" + this.name + ", nameBytes=" + Arrays.toString(this.nameBytes) + ", crc=" + this.crc + ", size=" + this.size + ", localHeaderOffset=" + this.localHeaderOffset + ')';
    }
}
