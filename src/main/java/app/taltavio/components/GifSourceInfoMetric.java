/*
 * An immutable label and value pair for source-info display, with an optional ARGB color for the
 * value; value-based equals, hashCode and toString cover all three fields.
 */
package app.taltavio.components;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GifSourceInfoMetric {
    public final String label;
    public final String value;
    /**
     * May be null, meaning no color was given. label and value are checked for null at
     * construction.
     */
    public final Integer valueColorArgb;

    public GifSourceInfoMetric(String label, String value, Integer valueColorArgb) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
        this.valueColorArgb = valueColorArgb;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }

    public final Integer getValueColorArgb() {
        return this.valueColorArgb;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifSourceInfoMetric)) {
            return false;
        }
        GifSourceInfoMetric gifSourceInfoMetric = (GifSourceInfoMetric) other;
        return Intrinsics.areEqual(this.label, gifSourceInfoMetric.label) && Intrinsics.areEqual(this.value, gifSourceInfoMetric.value) && Intrinsics.areEqual(this.valueColorArgb, gifSourceInfoMetric.valueColorArgb);
    }

    @Override
    public int hashCode() {
        // A null color contributes 0 to the hash.
        int i = ((this.label.hashCode() * 31) + this.value.hashCode()) * 31;
        Integer num = this.valueColorArgb;
        return i + (num == null ? 0 : num.hashCode());
    }

    @Override
    public String toString() {
        return "GifSourceInfoMetric(label=" + this.label + ", value=" + this.value + ", valueColorArgb=" + this.valueColorArgb + ")";
    }

    // Defaults-mask constructor: bit 4 leaves the value color unset.
    public GifSourceInfoMetric(String label, String value, Integer valueColorArgb, int defaultsMask, DefaultConstructorMarker marker) {
        // With defaultsMask 4 any passed color is replaced by null, with 0 it is kept, and other
        // bits have no effect.
        this(label, value, (defaultsMask & 4) != 0 ? null : valueColorArgb);
    }
}
