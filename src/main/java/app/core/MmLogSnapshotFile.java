/*
 * Immutable holder for one log file: its name, its raw bytes and the slice tag it belongs to.
 * Equality, hash and text form use the array's contents rather than its identity, and copy builds
 * a new instance with any chosen fields replaced.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class MmLogSnapshotFile {

    /**
     * The array passed in is stored as is, so changing it afterwards changes this object's equals
     * and hashCode results.
     */
    public final byte[] bytes;
    public final String sliceTag;
    public final String fileName;

    public MmLogSnapshotFile(String str, byte[] bArr, String str2) {
        Intrinsics.checkNotNullParameter(str, "fileName");
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        Intrinsics.checkNotNullParameter(str2, "sliceTag");
        this.fileName = str;
        this.bytes = bArr;
        this.sliceTag = str2;
    }

    /**
     * Each set mask bit keeps the current field: 0x1 fileName, 0x2 bytes, 0x4 sliceTag; e.g. mask
     * 0x5 with new bytes keeps the name and tag and swaps only the bytes.
     */
    public static MmLogSnapshotFile copy$default(MmLogSnapshotFile obj, String str, byte[] bArr, String str2, int n, Object obj2) {
        if ((n & 0x1) != 0) str = obj.fileName;
        if ((n & 0x2) != 0) bArr = obj.bytes;
        if ((n & 0x4) != 0) str2 = obj.sliceTag;
        return obj.copy(str, bArr, str2);
    }

    public final MmLogSnapshotFile copy(String str, byte[] bArr, String str2) {
        Intrinsics.checkNotNullParameter(str, "fileName");
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        Intrinsics.checkNotNullParameter(str2, "sliceTag");
        return new MmLogSnapshotFile(str, bArr, str2);
    }

    public final String getFileName() { return this.fileName; }

    public final byte[] getBytes() { return this.bytes; }

    public final String getSliceTag() { return this.sliceTag; }

    @Override
    public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof MmLogSnapshotFile)) return false;
        MmLogSnapshotFile file = (MmLogSnapshotFile) that;
        if (!Intrinsics.areEqual(fileName, file.fileName)) return false;
        // Arrays.equals compares length and every byte, so files with the same name, content and
        // tag are equal even when held in distinct arrays.
        if (!Arrays.equals(bytes, file.bytes)) return false;
        return Intrinsics.areEqual(sliceTag, file.sliceTag);
    }

    @Override
    public int hashCode() {
        return ((fileName.hashCode() * 31 + Arrays.hashCode(bytes)) * 31 + sliceTag.hashCode());
    }

    @Override
    public String toString() {
        String s = fileName;
        // Arrays.toString lists every byte, so this text grows with the file's size.
        String arrayToString = Arrays.toString(bytes);
        String str = sliceTag;
        StringBuilder sb = new StringBuilder("MmLogSnapshotFile(fileName=").append(s).append(", bytes=").append(arrayToString).append(", sliceTag=").append(str).append(")");
        return sb.toString();
    }
}
