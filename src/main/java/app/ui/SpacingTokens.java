/*
 * Holds seven spacing values: five steps from extraSmall to extraLarge, plus a horizontal and a
 * vertical page value, stored as floats. equals, hashCode and toString pass each field through
 * static Dp calls. The mask constructor fills defaults for chosen fields and, like copy, ends in
 * the marker constructor, which forwards to the plain one.
 */
package app.ui;

import androidx.compose.ui.unit.Dp;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpacingTokens {
    public final float extraLarge;
    public final float extraSmall;
    public final float large;
    public final float medium;
    public final float pageHorizontal;
    public final float pageVertical;
    public final float small;

    public SpacingTokens(float extraSmall, float small, float medium, float large, float extraLarge, float pageHorizontal, float pageVertical) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.pageHorizontal = pageHorizontal;
        this.pageVertical = pageVertical;
    }

    /**
     * Takes the same seven values plus a marker and forwards the values; copy and the mask
     * constructor both route through it.
     */
    public SpacingTokens(float extraSmall, float small, float medium, float large, float extraLarge, float pageHorizontal, float pageVertical, DefaultConstructorMarker marker) {
        this(extraSmall, small, medium, large, extraLarge, pageHorizontal, pageVertical);
    }

    /**
     * Every value must be passed, with no defaults unlike the mask constructor; this object is
     * left untouched.
     */
    public final SpacingTokens copy(float XS, float S, float M, float L, float XL, float pageH, float pageV) {
        return new SpacingTokens(XS, S, M, L, XL, pageH, pageV, null);
    }

    public final float getLarge() {
        return this.large;
    }

    public final float getMedium() {
        return this.medium;
    }

    public final float getPageHorizontal() {
        return this.pageHorizontal;
    }

    public final float getPageVertical() {
        return this.pageVertical;
    }

    public final float getSmall() {
        return this.small;
    }

    public final float getExtraLarge() {
        return this.extraLarge;
    }

    public final float getExtraSmall() {
        return this.extraSmall;
    }

    /**
     * Each of the seven fields goes through Dp.D in declaration order, stopping at the first
     * mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpacingTokens)) {
            return false;
        }
        SpacingTokens entry = (SpacingTokens) other;
        if (!Dp.D(this.extraSmall, entry.extraSmall)) {
            return false;
        }
        if (!Dp.D(this.small, entry.small)) {
            return false;
        }
        if (!Dp.D(this.medium, entry.medium)) {
            return false;
        }
        if (!Dp.D(this.large, entry.large)) {
            return false;
        }
        if (!Dp.D(this.extraLarge, entry.extraLarge)) {
            return false;
        }
        if (!Dp.D(this.pageHorizontal, entry.pageHorizontal)) {
            return false;
        }
        return Dp.D(this.pageVertical, entry.pageVertical);
    }

    /**
     * Combines Dp.E of each field with 31, in the same order as equals.
     */
    public int hashCode() {
        return (((((((((((Dp.E(this.extraSmall) * 31) + Dp.E(this.small)) * 31) + Dp.E(this.medium)) * 31) + Dp.E(this.large)) * 31) + Dp.E(this.extraLarge)) * 31) + Dp.E(this.pageHorizontal)) * 31) + Dp.E(this.pageVertical);
    }

    /**
     * Labels the fields XS, S, M, L, XL, PageH and PageV, each rendered with Dp.F.
     */
    public String toString() {
        return "MmSpacingTokens(XS=" + Dp.F(this.extraSmall) + ", S=" + Dp.F(this.small) + ", M=" + Dp.F(this.medium) + ", L=" + Dp.F(this.large) + ", XL=" + Dp.F(this.extraLarge) + ", PageH=" + Dp.F(this.pageHorizontal) + ", PageV=" + Dp.F(this.pageVertical) + ")";
    }

    // Each set bit of the mask replaces the matching parameter with its default.
    public SpacingTokens(float extraSmall, float small, float medium, float large, float extraLarge, float pageHorizontal, float pageVertical, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 16, 32 and 64 replace extraSmall through pageVertical with Dp.B of 4,
        // 8, 16, 24, 32, 20 and 16. Mask 127 takes all the defaults, while mask 3 replaces only
        // extraSmall and small and keeps the rest as passed.
        this((mask & 1) != 0 ? Dp.B(4) : extraSmall, (mask & 2) != 0 ? Dp.B(8) : small, (mask & 4) != 0 ? Dp.B(16) : medium, (mask & 8) != 0 ? Dp.B(24) : large, (mask & 16) != 0 ? Dp.B(32) : extraLarge, (mask & 32) != 0 ? Dp.B(20) : pageHorizontal, (mask & 64) != 0 ? Dp.B(16) : pageVertical, null);
    }
}
