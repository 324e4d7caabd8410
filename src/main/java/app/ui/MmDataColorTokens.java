/*
 * Four int color values for data series, with value equality over all four. The mask constructor
 * swaps any argument for a fixed default when its bit is set.
 */
package app.ui;

public final class MmDataColorTokens {
    public final int series1;
    public final int series2;
    public final int series3;
    public final int series4;

    public MmDataColorTokens(int series1, int series2, int series3, int series4) {
        this.series1 = series1;
        this.series2 = series2;
        this.series3 = series3;
        this.series4 = series4;
    }

    public final int getSeries1() {
        return this.series1;
    }

    public final int getSeries2() {
        return this.series2;
    }

    public final int getSeries3() {
        return this.series3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmDataColorTokens)) {
            return false;
        }
        MmDataColorTokens mmDataColorTokens = (MmDataColorTokens) other;
        if (this.series1 != mmDataColorTokens.series1) {
            return false;
        }
        if (this.series2 != mmDataColorTokens.series2) {
            return false;
        }
        if (this.series3 != mmDataColorTokens.series3) {
            return false;
        }
        return this.series4 == mmDataColorTokens.series4;
    }

    @Override
    public int hashCode() {
        // Combines the four series in order with the multiplier 31, matching the fields equals
        // compares.
        return (((((Integer.hashCode(this.series1) * 31) + Integer.hashCode(this.series2)) * 31) + Integer.hashCode(this.series3)) * 31) + Integer.hashCode(this.series4);
    }

    @Override
    public String toString() {
        // The labels in the text are written Series1 to Series4, capitalized unlike the field
        // names.
        return "MmDataColorTokens(Series1=" + this.series1 + ", Series2=" + this.series2 + ", Series3=" + this.series3 + ", Series4=" + this.series4 + ")";
    }

    // Arguments whose bit is set in the mask take the default series colors.
    public MmDataColorTokens(int series1, int series2, int series3, int series4, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 guard series1 to series4: mask 5 replaces series1 and series3 with
        // their defaults and keeps the passed series2 and series4, and mask 0 keeps all four.
        this((mask & 1) != 0 ? -8630785 : series1, (mask & 2) != 0 ? -13664019 : series2,
                (mask & 4) != 0 ? -878262 : series3, (mask & 8) != 0 ? -14176672 : series4);
    }
}
