/*
 * Immutable value pairing a boolean isWidth flag with a non-null range, with equality, hashing and
 * text built from both fields; the constructor throws if range is null.
 */
package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;

import a5.f_2;

public final class GifOutputDimensionIssue {
    public final boolean isWidth;
    public final f_2 range;

    public GifOutputDimensionIssue(boolean isWidth, f_2 range) {
        Intrinsics.checkNotNullParameter(range, "range");
        this.isWidth = isWidth;
        this.range = range;
    }

    public final boolean isWidth() {
        return this.isWidth;
    }

    public final f_2 getRange() {
        return this.range;
    }

    public String toString() {
        return "GifOutputDimensionIssue(isWidth=" + this.isWidth + ", range=" + this.range + ")";
    }

    /**
     * Boolean.hashCode yields 1231 for true and 1237 for false, so the flag contributes 38161 or
     * 38347 before range's hash is added, matching equals, which compares the same two fields.
     */
    public int hashCode() {
        return (Boolean.hashCode(this.isWidth) * 31) + this.range.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GifOutputDimensionIssue)) {
            return false;
        }
        GifOutputDimensionIssue gifOutputDimensionIssue = (GifOutputDimensionIssue) obj;
        return this.isWidth == gifOutputDimensionIssue.isWidth && Intrinsics.areEqual(this.range, gifOutputDimensionIssue.range);
    }
}
