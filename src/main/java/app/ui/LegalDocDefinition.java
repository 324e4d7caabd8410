/*
 * Pairs a file name with a LegalIcon as a value whose equals and hashCode use both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LegalDocDefinition {
    public final String fileName;
    public final LegalIcon icon;

    /**
     * Both arguments must be non-null; fileName gets no further checks on its format.
     */
    public LegalDocDefinition(String fileName, LegalIcon icon) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.fileName = fileName;
        this.icon = icon;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final LegalIcon getIcon() {
        return this.icon;
    }

    /**
     * fileName is compared by content and icon by reference, so equal definitions share the same
     * LegalIcon instance.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalDocDefinition)) {
            return false;
        }
        LegalDocDefinition entry = (LegalDocDefinition) other;
        if (!Intrinsics.areEqual(this.fileName, entry.fileName)) {
            return false;
        }
        return this.icon == entry.icon;
    }

    public int hashCode() {
        return (this.fileName.hashCode() * 31) + this.icon.hashCode();
    }

    public String toString() {
        return "MmLegalDocDefinition(fileName=" + this.fileName + ", icon=" + this.icon + ")";
    }
}
