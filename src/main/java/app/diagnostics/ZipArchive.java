/*
 * Writes uncompressed ZIP archives and predicts their length. estimateSize counts the same header
 * sizes that toZipBytes writes, so the collector can test its limit before building any bytes.
 * toZipBytes writes each local header and its data and keeps a CentralRecord per entry. It then
 * writes the central directory from those records, followed by the end record pointing at it.
 */
package app.diagnostics;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ZipArchive {
    public static final ZipArchive instance = new ZipArchive();

    // Each entry costs a 30-byte local header and a 46-byte central header, both holding the name,
    // plus the data; the archive ends with a 22-byte end record.
    public final long estimateSize(List entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        Iterator it = entries.iterator();
        long length = 0;
        while (it.hasNext()) {
            StoredZipEntry nextEntry = (StoredZipEntry) it.next();
            // The UTF-8 name length counts twice, once for each header that holds the name. One
            // entry "a.txt" with 10 bytes totals 5 * 2 + 76 + 10 + 22 = 118.
            length += StringsKt.encodeToByteArray(nextEntry.getName()).length * 2L;
            length += 76;
            length += nextEntry.getBytes().length;
        }
        return 22 + length;
    }

    // Writes an uncompressed (stored) ZIP archive with UTF-8 names.
    public final byte[] toZipBytes(List entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        ZipWriter writer = new ZipWriter();
        ArrayList records = new ArrayList();
        for (StoredZipEntry entry : (List<StoredZipEntry>) entries) {
            byte[] nameBytes = StringsKt.encodeToByteArray(entry.getName());
            int crc = Crc32.instance.compute(entry.getBytes());
            // The write position, taken before the header, is where this entry's local header
            // starts.
            int localHeaderOffset = writer.size();
            // Local file header
            writer.writeInt(67324752);
            writer.writeShort(20);
            writer.writeShort(2048);
            writer.writeShort(0);
            writer.writeShort(0);
            writer.writeShort(0);
            writer.writeInt(crc);
            // The compressed and uncompressed sizes are both the data length, because nothing is
            // compressed.
            writer.writeInt(entry.getBytes().length);
            writer.writeInt(entry.getBytes().length);
            writer.writeShort(nameBytes.length);
            writer.writeShort(0);
            writer.writeBytes(nameBytes);
            writer.writeBytes(entry.getBytes());
            records.add(new CentralRecord(entry.getName(), nameBytes, crc, entry.getBytes().length, localHeaderOffset));
        }
        // The central directory starts right after the last entry's data. Its offset and length go
        // into the end record.
        int centralDirectoryOffset = writer.size();
        for (CentralRecord record : (ArrayList<CentralRecord>) records) {
            // Central directory header
            writer.writeInt(33639248);
            writer.writeShort(20);
            writer.writeShort(20);
            writer.writeShort(2048);
            writer.writeShort(0);
            writer.writeShort(0);
            writer.writeShort(0);
            writer.writeInt(record.getCrc());
            writer.writeInt(record.getSize());
            writer.writeInt(record.getSize());
            writer.writeShort(record.getNameBytes().length);
            writer.writeShort(0);
            writer.writeShort(0);
            writer.writeShort(0);
            writer.writeShort(0);
            writer.writeInt(0);
            // Points back at the local header offset recorded in the first pass.
            writer.writeInt(record.getLocalHeaderOffset());
            writer.writeBytes(record.getNameBytes());
        }
        int centralDirectorySize = writer.size() - centralDirectoryOffset;
        // End of central directory record
        writer.writeInt(101010256);
        writer.writeShort(0);
        writer.writeShort(0);
        // The entry count goes into two 16-bit fields.
        writer.writeShort(records.size());
        writer.writeShort(records.size());
        writer.writeInt(centralDirectorySize);
        writer.writeInt(centralDirectoryOffset);
        writer.writeShort(0);
        return writer.toByteArray();
    }
}
