/*
 * Immutable row that holds a label, a value, whether the value may be copied, and its InfoSection,
 * with equality over all four fields.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class MediaInfoRow {
    public static final int stable;
    public final String label;
    public final String value;
    public final boolean copyable;
    public final InfoSection section;

    static {
        stable = 0;
    }

    public MediaInfoRow(String label, String value, boolean copyable, InfoSection section) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section, "section");
        this.label = label;
        this.value = value;
        this.copyable = copyable;
        this.section = section;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean getCopyable() {
        return this.copyable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaInfoRow)) {
            return false;
        }
        MediaInfoRow mediaInfoRow = (MediaInfoRow) other;
        // The strings are compared with null-aware equality, the flag directly, and the section by
        // reference.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.label, mediaInfoRow.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.value, mediaInfoRow.value) && this.copyable == mediaInfoRow.copyable && this.section == mediaInfoRow.section;
    }

    @Override
    public int hashCode() {
        // Folds the four fields in the same order as equals, with factor 31, so equal rows hash
        // alike.
        return (((((this.label.hashCode() * 31) + this.value.hashCode()) * 31) + Boolean.hashCode(this.copyable)) * 31) + this.section.hashCode();
    }

    @Override
    public String toString() {
        return "MmMediaInfoRowData(label=" + this.label + ", value=" + this.value + ", copyable=" + this.copyable + ", section=" + this.section + ")";
    }

    // Applies the defaults for the parameters whose bits are set in mask.
    public MediaInfoRow(String label, String value, boolean copyable, InfoSection section, int mask, DefaultConstructorMarker marker) {
        // Only bits 4 and 8 carry defaults. Mask 4 forces copyable to false, mask 8 forces section
        // to InfoSection.Summary, and mask 12 does both, while label and value always pass
        // through.
        this(label, value, (mask & 4) != 0 ? false : copyable, (mask & 8) != 0 ? InfoSection.Summary : section);
    }
}
