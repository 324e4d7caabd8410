/*
 * Pairs a title with a file name as a value whose equals and hashCode use both strings.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LegalDocLink {
    public final String fileName;
    public final String title;

    /**
     * Takes title first, then fileName, the reverse of LegalDocDefinition's order; both must be
     * non-null.
     */
    public LegalDocLink(String title, String fileName) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.title = title;
        this.fileName = fileName;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Both strings compare by content through Intrinsics.areEqual, title first; hashCode mixes
     * them in the same order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalDocLink)) {
            return false;
        }
        LegalDocLink entry = (LegalDocLink) other;
        if (!Intrinsics.areEqual(this.title, entry.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.fileName, entry.fileName);
    }

    public int hashCode() {
        return (this.title.hashCode() * 31) + this.fileName.hashCode();
    }

    public String toString() {
        return "MmLegalDocLink(title=" + this.title + ", fileName=" + this.fileName + ")";
    }
}
