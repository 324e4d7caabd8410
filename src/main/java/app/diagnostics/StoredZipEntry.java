/*
 * Pairs an archive entry name with the exact bytes stored for it. ZipArchive encodes the name as
 * UTF-8 and writes the bytes unchanged.
 */
package app.diagnostics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class StoredZipEntry {
    public final byte[] bytes;
    public final String name;

    public StoredZipEntry(String name, byte[] bytes) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.name = name;
        this.bytes = bytes;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredZipEntry)) {
            return false;
        }
        StoredZipEntry storedZipEntry = (StoredZipEntry) other;
        // Compares the byte arrays by content, and hashCode uses Arrays.hashCode to match.
        return Intrinsics.areEqual(this.name, storedZipEntry.name) && Arrays.equals(this.bytes, storedZipEntry.bytes);
    }

    public int hashCode() {
        return (this.name.hashCode() * 31) + Arrays.hashCode(this.bytes);
    }

    public String toString() {
        // Lists every data byte, so the text gets long for large log files.
        return "StoredZipEntry(name=" + this.name + ", bytes=" + Arrays.toString(this.bytes) + ')';
    }
}
