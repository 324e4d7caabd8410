/*
 * Computes the CRC-32 value that ZipArchive writes for each entry, using a 256-entry lookup table
 * filled once when the class loads.
 */
package app.diagnostics;

import kotlin.jvm.internal.Intrinsics;

public final class Crc32 {
    public static final int[] crcTable;
    public static final Crc32 instance = new Crc32();

    static {
        int[] iArr = new int[256];
        for (int i = 0; i < 256; i++) {
            int i2 = i;
            for (int i3 = 0; i3 < 8; i3++) {
                if ((i2 & 1) != 0) {
                    i2 = (i2 >>> 1) ^ (-306674912);
                } else {
                    i2 >>>= 1;
                }
            }
            iArr[i] = i2;
        }
        crcTable = iArr;
    }

    public final int compute(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        int i = -1;
        for (byte b2 : bytes) {
            // Masking with 255 drops the sign extension of negative bytes. The register starts at
            // -1 and is inverted at the end, so an empty array gives 0.
            i = crcTable[(i ^ b2) & 255] ^ (i >>> 8);
        }
        return ~i;
    }
}
