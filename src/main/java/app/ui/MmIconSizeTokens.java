/*
 * Holds five icon sizes (nav, title back, function, playback and small) as raw floats in an
 * immutable value. New values come from the plain constructor, from a defaults constructor that
 * fills chosen sizes, or from copy and copy$default, which start from an existing instance.
 * Equality, hashing and toString go through Dp helper methods rather than comparing the floats
 * directly.
 */
package app.ui;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MmIconSizeTokens {
    public final float nav;
    public final float titleBack;
    public final float function;
    public final float playback;
    public final float small;

    /**
     * Bit 1 is nav, 2 titleBack, 4 function, 8 playback and 16 small; a set bit keeps the
     * receiver's current value instead of the argument. For example, mask 30 keeps all sizes but
     * nav, so only nav takes the passed value.
     */
    public static MmIconSizeTokens copy$default(MmIconSizeTokens tokens, float nav, float titleBack, float function, float playback, float small, int mask, Object marker) {
        if ((mask & 1) != 0) {
            nav = tokens.nav;
        }
        if ((mask & 2) != 0) {
            titleBack = tokens.titleBack;
        }
        if ((mask & 4) != 0) {
            function = tokens.function;
        }
        if ((mask & 8) != 0) {
            playback = tokens.playback;
        }
        if ((mask & 16) != 0) {
            small = tokens.small;
        }
        return tokens.copy(nav, titleBack, function, playback, small);
    }

    public final MmIconSizeTokens copy(float nav, float titleBack, float function, float playback, float small) {
        // The marker overload is called with null and simply forwards to the five-float
        // constructor.
        return new MmIconSizeTokens(nav, titleBack, function, playback, small, null);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmIconSizeTokens)) {
            return false;
        }
        MmIconSizeTokens that = (MmIconSizeTokens) other;
        return Dp.D(this.nav, that.nav) && Dp.D(this.titleBack, that.titleBack) && Dp.D(this.function, that.function) && Dp.D(this.playback, that.playback) && Dp.D(this.small, that.small);
    }

    public final int hashCode() {
        return (((((((Dp.E(this.nav) * 31) + Dp.E(this.titleBack)) * 31) + Dp.E(this.function)) * 31) + Dp.E(this.playback)) * 31) + Dp.E(this.small);
    }

    public final String toString() {
        return "MmIconSizeTokens(Nav=" + Dp.F(this.nav) + ", TitleBack=" + Dp.F(this.titleBack) + ", Function=" + Dp.F(this.function) + ", Playback=" + Dp.F(this.playback) + ", Small=" + Dp.F(this.small) + ")";
    }

    public MmIconSizeTokens(float nav, float titleBack, float function, float playback, float small, DefaultConstructorMarker marker) {
        this(nav, titleBack, function, playback, small);
    }

    public MmIconSizeTokens(float nav, float titleBack, float function, float playback, float small) {
        this.nav = nav;
        this.titleBack = titleBack;
        this.function = function;
        this.playback = playback;
        this.small = small;
    }

    // Each set bit in mask replaces the matching size with its default in dp.
    public MmIconSizeTokens(float nav, float titleBack, float function, float playback, float small, int mask, DefaultConstructorMarker marker) {
        // Uses the same bit layout as copy$default. A set bit gives 28 for nav, 32 for titleBack,
        // 28 for function, 32 for playback and 20 for small, so mask 31 yields 28, 32, 28, 32 and
        // 20.
        this((mask & 1) != 0 ? Dp.B(28) : nav, (mask & 2) != 0 ? Dp.B(32) : titleBack, (mask & 4) != 0 ? Dp.B(28) : function, (mask & 8) != 0 ? Dp.B(32) : playback, (mask & 16) != 0 ? Dp.B(20) : small, null);
    }

    public final float getNav() {
        return this.nav;
    }

    public final float getTitleBack() {
        return this.titleBack;
    }

    public final float getFunction() {
        return this.function;
    }

    public final float getPlayback() {
        return this.playback;
    }

    public final float getSmall() {
        return this.small;
    }
}
