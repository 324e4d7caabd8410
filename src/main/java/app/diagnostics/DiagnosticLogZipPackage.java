/*
 * Result of a successful buildZipPackage call: the archive bytes, the name built by buildFileName,
 * and the manifest carrying the final archive length.
 */
package app.diagnostics;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.diagnostics.DiagnosticLogManifest;

import java.util.Arrays;

public final class DiagnosticLogZipPackage {
    /**
     * The complete archive as returned by ZipArchive.toZipBytes.
     */
    public final byte[] bytes;
    public final String fileName;
    public final DiagnosticLogManifest manifest;

    public DiagnosticLogZipPackage(byte[] bytes, String fileName, DiagnosticLogManifest manifest) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        this.bytes = bytes;
        this.fileName = fileName;
        this.manifest = manifest;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final DiagnosticLogManifest getManifest() {
        return this.manifest;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiagnosticLogZipPackage)) {
            return false;
        }
        DiagnosticLogZipPackage diagnosticLogZipPackage = (DiagnosticLogZipPackage) other;
        // The archives are compared by content with Arrays.equals, not by array identity. hashCode
        // uses Arrays.hashCode so that equal packages hash alike.
        return Arrays.equals(this.bytes, diagnosticLogZipPackage.bytes) && Intrinsics.areEqual(this.fileName, diagnosticLogZipPackage.fileName) && Intrinsics.areEqual(this.manifest, diagnosticLogZipPackage.manifest);
    }

    public int hashCode() {
        return (((Arrays.hashCode(this.bytes) * 31) + this.fileName.hashCode()) * 31) + this.manifest.hashCode();
    }

    public String toString() {
        // Prints every archive byte, so the text is many times longer than the archive itself.
        return "DiagnosticLogZipPackage(bytes=" + Arrays.toString(this.bytes) + ", fileName=" + this.fileName + ", manifest=" + this.manifest + ')';
    }
}
