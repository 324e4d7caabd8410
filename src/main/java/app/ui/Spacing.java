/*
 * Supplies spacing in two forms: fixed Dp constants that do not follow the theme, and getters that
 * read the current SpacingTokens from ThemeLocals.getLocalSpacing() through a composer at call
 * time. Seven getters do the reading: getXS, getS, getM, getL, getXL, getPageH and getPageV. Every
 * other method only forwards to one of them under another name or composer type, so a changed
 * token shows up in all aliases of that step. A theme can change a token without changing the
 * matching constant.
 */
package app.ui;

import F.l_2;

public final class Spacing {
    /**
     * The stability markers are all zero, and Instance and INSTANCE refer to the same single
     * object.
     */
    public static final int Zero = 0;
    public static final Spacing Instance = new Spacing();
    public static final Spacing INSTANCE = Instance;
    public static final int $stable = 0;
    public static final int STABILITY = 0;
    public static final int STABLE = 0;
    public static final int Stable = 0;
    public static final int DEFAULT = 0;
    public static final int stableFlags = 0;

    // The default steps (SpacingTokens' defaults) as dp values, for Kotlin screens that read them outside composition.
    public static final androidx.compose.ui.unit.Dp zero = new androidx.compose.ui.unit.Dp(0f);
    public static final androidx.compose.ui.unit.Dp xs = new androidx.compose.ui.unit.Dp(4f);
    public static final androidx.compose.ui.unit.Dp s = new androidx.compose.ui.unit.Dp(8f);
    public static final androidx.compose.ui.unit.Dp sm = new androidx.compose.ui.unit.Dp(12f);
    public static final androidx.compose.ui.unit.Dp m = new androidx.compose.ui.unit.Dp(16f);
    public static final androidx.compose.ui.unit.Dp l = new androidx.compose.ui.unit.Dp(24f);
    /**
     * medium, large and small are the very objects m, l and s, and the content and gap constants
     * below reuse s, m or l in the same way. Only horizontalPadding, at 20, has a value of its
     * own.
     */
    public static final androidx.compose.ui.unit.Dp medium = m;
    public static final androidx.compose.ui.unit.Dp large = l;
    public static final androidx.compose.ui.unit.Dp small = s;
    /** A scrolling row's content padding: across, and along its edges. */
    public static final androidx.compose.ui.unit.Dp contentHorizontal = m;
    public static final androidx.compose.ui.unit.Dp contentVertical = s;
    public static final androidx.compose.ui.unit.Dp itemGap = s;
    public static final androidx.compose.ui.unit.Dp chipGap = s;
    public static final androidx.compose.ui.unit.Dp sectionGap = m;
    public static final androidx.compose.ui.unit.Dp canvasPadding = m;
    public static final androidx.compose.ui.unit.Dp horizontalPadding = new androidx.compose.ui.unit.Dp(20f);
    /** The page's side margin (SpacingTokens' pageHorizontal default), for Kotlin screens. */
    public static final androidx.compose.ui.unit.Dp pageMargin = horizontalPadding;
    public static final androidx.compose.ui.unit.Dp verticalPadding = m;
    /** The space a scrolling page keeps below its last row. */
    public static final androidx.compose.ui.unit.Dp bottomInset = l;

    /**
     * Each reading getter opens a group with e under its own key and closes it with P before
     * returning. The U/T tracing pair runs only when I() is true. The value is the token's large
     * step from the current theme, not the constant l.
     */
    public final float getL(l_2 composer, int $changed) {
        composer.e(1611416428);
        if (F.o_2.I()) {
            F.o_2.U(1611416428, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-L> (MmTheme.kt:757)");
        }
        float large = ((SpacingTokens) composer.s(ThemeLocals.getLocalSpacing())).getLarge();
        if (F.o_2.I()) {
            F.o_2.T();
        }
        composer.P();
        return large;
    }

    // The same for a caller that holds its composer under another spelling.
    public final float getM(app.frame.Composer composer, int $changed) {
        // The cast throws ClassCastException if the composer object is not an l_2.
        return getM((l_2) composer, $changed);
    }

    public final float getM(l_2 composer, int $changed) {
        composer.e(-1984630452);
        if (F.o_2.I()) {
            F.o_2.U(-1984630452, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-M> (MmTheme.kt:756)");
        }
        float medium = ((SpacingTokens) composer.s(ThemeLocals.getLocalSpacing())).getMedium();
        if (F.o_2.I()) {
            F.o_2.T();
        }
        composer.P();
        return medium;
    }

    public final float getPageH(l_2 composer, int $changed) {
        composer.e(1404253388);
        if (F.o_2.I()) {
            F.o_2.U(1404253388, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-PageH> (MmTheme.kt:759)");
        }
        float pageHorizontal = ((SpacingTokens) composer.s(ThemeLocals.getLocalSpacing())).getPageHorizontal();
        if (F.o_2.I()) {
            F.o_2.T();
        }
        composer.P();
        return pageHorizontal;
    }

    public final float getPageV(l_2 composer, int $changed) {
        composer.e(754896396);
        if (F.o_2.I()) {
            F.o_2.U(754896396, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-PageV> (MmTheme.kt:760)");
        }
        float pageVertical = ((SpacingTokens) composer.s(ThemeLocals.getLocalSpacing())).getPageVertical();
        if (F.o_2.I()) {
            F.o_2.T();
        }
        composer.P();
        return pageVertical;
    }

    // The same for a caller that holds its composer under another spelling.
    public final float getS(app.frame.Composer composer, int $changed) {
        return getS((l_2) composer, $changed);
    }

    public final float getS(l_2 composer, int $changed) {
        composer.e(-2086075252);
        if (F.o_2.I()) {
            F.o_2.U(-2086075252, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-S> (MmTheme.kt:755)");
        }
        float small = ((SpacingTokens) composer.s(ThemeLocals.getLocalSpacing())).getSmall();
        if (F.o_2.I()) {
            F.o_2.T();
        }
        composer.P();
        return small;
    }

    /**
     * No Dp constant here stands for the extraLarge step, so it is available only through this
     * getter.
     */
    public final float getXL(l_2 composer, int $changed) {
        composer.e(787520890);
        if (F.o_2.I()) {
            F.o_2.U(787520890, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-XL> (MmTheme.kt:758)");
        }
        float extraLarge = ((SpacingTokens) composer.s(ThemeLocals.getLocalSpacing())).getExtraLarge();
        if (F.o_2.I()) {
            F.o_2.T();
        }
        composer.P();
        return extraLarge;
    }

    // The same for a caller that holds its composer under another spelling.
    public final float getXS(app.frame.Composer composer, int $changed) {
        return getXS((l_2) composer, $changed);
    }

    public final float getXS(l_2 composer, int $changed) {
        composer.e(-1530502008);
        if (F.o_2.I()) {
            F.o_2.U(-1530502008, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-XS> (MmTheme.kt:754)");
        }
        float extraSmall = ((SpacingTokens) composer.s(ThemeLocals.getLocalSpacing())).getExtraSmall();
        if (F.o_2.I()) {
            F.o_2.T();
        }
        composer.P();
        return extraSmall;
    }

    // The consent screens read the same steps under these names.
    public final float getTiny(l_2 composer, int $changed) { return getXS(composer, $changed); }

    public final float getSmall(l_2 composer, int $changed) { return getS(composer, $changed); }

    public final float getMedium(l_2 composer, int $changed) { return getM(composer, $changed); }

    public final float getLarge(l_2 composer, int $changed) { return getL(composer, $changed); }

    /**
     * This reads the theme's pageHorizontal token, whereas the constant horizontalPadding is a
     * fixed 20 dp.
     */
    public final float getHorizontalPadding(l_2 composer, int $changed) { return getPageH(composer, $changed); }

    public final float getVerticalPadding(l_2 composer, int $changed) { return getPageV(composer, $changed); }

    // The gap between the boxes of the invite-code input.
    public final float getCellSpacing(app.frame.Composer composer, int $changed) { return getS((l_2) composer, $changed); }

    // The steps under the other names the compiled parts read them by.
    public final float getItemSpacing(app.frame.Composer composer, int $changed) { return getS((l_2) composer, $changed); }

    /**
     * small, itemSpacing and chipSpacing all read the same S token as getItemSpacing.
     */
    public final float small(app.frame.Composer composer, int $changed) { return getS((l_2) composer, $changed); }

    public final float itemSpacing(app.frame.Composer composer, int $changed) { return getS((l_2) composer, $changed); }

    public final float chipSpacing(app.frame.Composer composer, int $changed) { return getS((l_2) composer, $changed); }

    public final float medium(app.frame.Composer composer, int $changed) { return getM((l_2) composer, $changed); }

    /**
     * getInnerSpacing and getXs both read the XS token.
     */
    public final float getInnerSpacing(app.frame.Composer composer, int $changed) { return getXS((l_2) composer, $changed); }

    public final float getXs(app.frame.Composer composer, int $changed) { return getXS((l_2) composer, $changed); }

    // The home's section cards: their padding, the gap between their rows, and the bottom padding of a row not last.
    public final float padding(l_2 composer, int $changed) { return getM(composer, $changed); }

    public final float gap(l_2 composer, int $changed) { return getS(composer, $changed); }

    public final float compactPadding(l_2 composer, int $changed) { return getXS(composer, $changed); }
}
