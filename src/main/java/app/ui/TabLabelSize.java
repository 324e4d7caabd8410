/*
 * An immutable pair of a TabLabelFit and a height in Dp, kept as the raw float that Dp wraps, with
 * value-based equals, hashCode and toString.
 */
package app.ui;

import androidx.compose.ui.unit.Dp;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TabLabelSize {
    public final TabLabelFit fit;
    public final float height;

    public TabLabelSize(TabLabelFit fit, float height, DefaultConstructorMarker defaultConstructorMarker) {
        this(fit, height);
    }

    public final TabLabelFit getFit() {
        return this.fit;
    }

    public final float getHeight() {
        return this.height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabLabelSize)) {
            return false;
        }
        TabLabelSize otherLabels = (TabLabelSize) other;
        // Fit is compared with equals through areEqual, and height with Dp.isEqualTo. Two
        // instances with equal fit and equal height are therefore equal.
        if (!Intrinsics.areEqual(this.fit, otherLabels.fit) || !Dp.isEqualTo(this.height, otherLabels.height)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fit hash times 31 plus the Dp hash, using the same two fields that equals
        // compares; int overflow simply wraps.
        return (this.fit.hashCode() * 31) + Dp.hash(this.height);
    }

    @Override
    public String toString() {
        TabLabelFit labelFit = this.fit;
        String heightText = Dp.describe(this.height);
        return "MmBottomTabLabels(fit=" + labelFit + ", height=" + heightText + ")";
    }

    public TabLabelSize(TabLabelFit fit, float height) {
        Intrinsics.checkNotNullParameter(fit, "fit");
        this.fit = fit;
        this.height = height;
    }
}
