/*
 * Offers the theme's sizes in two forms: fixed Dp constants for code that has no composer, and
 * getters that read the current MmSizeValues through the composer, so a theme supplying other
 * values changes what the getters return but not the constants. Each getter wraps its read between
 * composer.e(key) and composer.P(), with the trace calls nested inside under ComposerKt.I(). The
 * methods after the getters only delegate, giving screens other names for the same values, and
 * bottomBarHeight() bridges one getter for callers that pass no composer.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerKt;

/**
 * Singleton that reads each size from the MmSizeValues held in ThemeLocals.getLocalMmSize(). Every
 * getter follows the same steps, so a new size should copy an existing getter and change only its
 * integer key, its label string and the field it reads.
 */
public final class MmSize {

    public static final int ZERO = 0;
    /** The changed flag the compiled screens pass with each getter. */
    public static final int $stable = 0;
    public static final int STABILITY = 0;
    // The default sizes (MmSizeValues) as dp values, for Kotlin screens that read them outside composition.
    public static final androidx.compose.ui.unit.Dp buttonHeight = new androidx.compose.ui.unit.Dp(44f);
    /**
     * The instance method headerHeight(Composer, int) returns getListItemHeight, so the themed
     * header height and this 56 dp constant need not agree.
     */
    public static final androidx.compose.ui.unit.Dp headerHeight = new androidx.compose.ui.unit.Dp(56f);
    /**
     * playbackBarHeight, dialogMaxWidth and valueWidth have no getter in this class, so they stay
     * fixed whatever MmSizeValues the theme provides.
     */
    public static final androidx.compose.ui.unit.Dp playbackBarHeight = new androidx.compose.ui.unit.Dp(48f);
    public static final androidx.compose.ui.unit.Dp dialogMaxWidth = new androidx.compose.ui.unit.Dp(560f);
    /**
     * A static field and an instance method may share a name in Java, as rowHeight, buttonHeight
     * and headerHeight do here; the Dp fields are read without a composer, the methods need one.
     */
    public static final androidx.compose.ui.unit.Dp rowHeight = new androidx.compose.ui.unit.Dp(48f);
    /** A medium control (MmSizeValues.controlM's default), for Kotlin screens that read it outside composition. */
    public static final androidx.compose.ui.unit.Dp controlM = new androidx.compose.ui.unit.Dp(40f);
    public static final androidx.compose.ui.unit.Dp valueWidth = new androidx.compose.ui.unit.Dp(40f);
    /** The smallest touch target, a large control (MmSizeValues.controlL's default). */
    public static final androidx.compose.ui.unit.Dp minTouchSize = new androidx.compose.ui.unit.Dp(48f);
    /**
     * Every getter is an instance method, so callers, bottomBarHeight() included, go through
     * INSTANCE.
     */
    public static final MmSize INSTANCE = new MmSize();

    /**
     * changed reaches only ComposerKt.U, for tracing, and plays no part in the value. The read
     * happens between e(274648414) and P(), and the result is held in a local so P() runs before
     * the return.
     */
    public final float getAvatarLarge(Composer composer, int changed) {
        composer.e(274648414);
        if (ComposerKt.I()) {
            ComposerKt.U(274648414, changed, -1, "com.drarinex.fire.ui.MmSize.<get-AvatarLarge> (MmTheme.kt:826)");
        }
        // The cast assumes the local holds an MmSizeValues; any other object would throw
        // ClassCastException here.
        float value = ((MmSizeValues) composer.s(ThemeLocals.getLocalMmSize())).getAvatarLarge();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return value;
    }

    /**
     * Also reached through bottomBarHeight(), which forwards changed as 0.
     */
    public final float getBottomBarHeight(Composer composer, int changed) {
        composer.e(-1844702018);
        if (ComposerKt.I()) {
            ComposerKt.U(-1844702018, changed, -1, "com.drarinex.fire.ui.MmSize.<get-BottomBarHeight> (MmTheme.kt:822)");
        }
        float value = ((MmSizeValues) composer.s(ThemeLocals.getLocalMmSize())).getBottomBarHeight();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return value;
    }

    public final float getButtonHeight(Composer composer, int changed) {
        composer.e(1630011270);
        if (ComposerKt.I()) {
            ComposerKt.U(1630011270, changed, -1, "com.drarinex.fire.ui.MmSize.<get-ButtonHeight> (MmTheme.kt:812)");
        }
        float value = ((MmSizeValues) composer.s(ThemeLocals.getLocalMmSize())).getButtonHeight();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return value;
    }

    public final float getChipHeight(Composer composer, int changed) {
        composer.e(-1974647982);
        if (ComposerKt.I()) {
            ComposerKt.U(-1974647982, changed, -1, "com.drarinex.fire.ui.MmSize.<get-ChipHeight> (MmTheme.kt:813)");
        }
        float value = ((MmSizeValues) composer.s(ThemeLocals.getLocalMmSize())).getChipHeight();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return value;
    }

    public final float getColorPickerItem(Composer composer, int changed) {
        composer.e(-171574114);
        if (ComposerKt.I()) {
            ComposerKt.U(-171574114, changed, -1, "com.drarinex.fire.ui.MmSize.<get-ColorPickerItem> (MmTheme.kt:814)");
        }
        float value = ((MmSizeValues) composer.s(ThemeLocals.getLocalMmSize())).getColorPickerItem();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return value;
    }

    public final float getColorPickerSwatch(Composer composer, int changed) {
        composer.e(1949804158);
        if (ComposerKt.I()) {
            ComposerKt.U(1949804158, changed, -1, "com.drarinex.fire.ui.MmSize.<get-ColorPickerSwatch> (MmTheme.kt:815)");
        }
        float value = ((MmSizeValues) composer.s(ThemeLocals.getLocalMmSize())).getColorPickerSwatch();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return value;
    }

    public final float getControlCompactWidth(Composer composer, int changed) {
        composer.e(1785221790);
        if (ComposerKt.I()) {
            ComposerKt.U(1785221790, changed, -1, "com.drarinex.fire.ui.MmSize.<get-ControlCompactWidth> (MmTheme.kt:819)");
        }
        float value = ((MmSizeValues) composer.s(ThemeLocals.getLocalMmSize())).getControlCompactWidth();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return value;
    }

    public final float getControlL(Composer composer, int changed) {
        composer.e(434235226);
        if (ComposerKt.I()) {
            ComposerKt.U(434235226, changed, -1, "com.drarinex.fire.ui.MmSize.<get-ControlL> (MmTheme.kt:818)");
        }
        float value = ((MmSizeValues) composer.s(ThemeLocals.getLocalMmSize())).getControlL();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return value;
    }

    /**
     * Backs getItemHeight; the static controlM field holds 40 dp under the same name for callers
     * outside composition.
     */
    public final float getControlM(Composer composer, int changed) {
        composer.e(-1915338152);
        if (ComposerKt.I()) {
            ComposerKt.U(-1915338152, changed, -1, "com.drarinex.fire.ui.MmSize.<get-ControlM> (MmTheme.kt:817)");
        }
        float value = ((MmSizeValues) composer.s(ThemeLocals.getLocalMmSize())).getControlM();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return value;
    }

    public final float getControlS(Composer composer, int changed) {
        composer.e(1167090764);
        if (ComposerKt.I()) {
            ComposerKt.U(1167090764, changed, -1, "com.drarinex.fire.ui.MmSize.<get-ControlS> (MmTheme.kt:816)");
        }
        float value = ((MmSizeValues) composer.s(ThemeLocals.getLocalMmSize())).getControlS();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return value;
    }

    public final float getIconStroke(Composer composer, int changed) {
        composer.e(-648383018);
        if (ComposerKt.I()) {
            ComposerKt.U(-648383018, changed, -1, "com.drarinex.fire.ui.MmSize.<get-IconStroke> (MmTheme.kt:820)");
        }
        float value = ((MmSizeValues) composer.s(ThemeLocals.getLocalMmSize())).getIconStroke();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return value;
    }

    /**
     * Backs both rowHeight and headerHeight, so changing this value moves list rows and section
     * headers together.
     */
    public final float getListItemHeight(Composer composer, int changed) {
        composer.e(-1728329592);
        if (ComposerKt.I()) {
            ComposerKt.U(-1728329592, changed, -1, "com.drarinex.fire.ui.MmSize.<get-ListItemHeight> (MmTheme.kt:823)");
        }
        float value = ((MmSizeValues) composer.s(ThemeLocals.getLocalMmSize())).getListItemHeight();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return value;
    }

    public final float getListItemLeadingWidth(Composer composer, int changed) {
        composer.e(-11846698);
        if (ComposerKt.I()) {
            ComposerKt.U(-11846698, changed, -1, "com.drarinex.fire.ui.MmSize.<get-ListItemLeadingWidth> (MmTheme.kt:824)");
        }
        float value = ((MmSizeValues) composer.s(ThemeLocals.getLocalMmSize())).getListItemLeadingWidth();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return value;
    }

    public final float getTopBarHeight(Composer composer, int changed) {
        composer.e(1293343982);
        if (ComposerKt.I()) {
            ComposerKt.U(1293343982, changed, -1, "com.drarinex.fire.ui.MmSize.<get-TopBarHeight> (MmTheme.kt:821)");
        }
        float value = ((MmSizeValues) composer.s(ThemeLocals.getLocalMmSize())).getTopBarHeight();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return value;
    }

    // Kotlin screens read the bottom bar's height with no composer argument.
    public static androidx.compose.ui.unit.Dp bottomBarHeight() {
        // Takes its composer from ComposerImpl.active() and passes changed as 0, then wraps the
        // float in a new Dp, so each call allocates a fresh Dp rather than reusing a constant.
        return new androidx.compose.ui.unit.Dp(INSTANCE.getBottomBarHeight(androidx.compose.runtime.ComposerImpl.active(), 0));
    }

    /** A header chrome item's height: a medium control's. */
    /** The colour picker's sizes: the frame around a swatch, the swatch, and a preset tile. */
    public final float frameSize(Composer composer, int changed) {
        // frameSize and tileSize both return getColorPickerItem, so the frame around a swatch and
        // a preset tile always share one size; only swatchSize reads getColorPickerSwatch.
        return getColorPickerItem(composer, changed);
    }

    public final float swatchSize(Composer composer, int changed) {
        return getColorPickerSwatch(composer, changed);
    }

    public final float tileSize(Composer composer, int changed) {
        return getColorPickerItem(composer, changed);
    }

    public final float getItemHeight(Composer composer, int changed) {
        // Follows the medium control size, not a list row's height.
        return getControlM(composer, changed);
    }

    public final float buttonHeight(Composer composer, int changed) {
        // Same value as getButtonHeight; the static buttonHeight field (44 dp) is a fixed number
        // that the theme does not change.
        return getButtonHeight(composer, changed);
    }

    /** A list row's height. */
    public final float rowHeight(Composer composer, int changed) {
        return getListItemHeight(composer, changed);
    }

    /** A section header's height (a list row's). */
    public final float headerHeight(Composer composer, int changed) {
        // Returns the list row height too, not the 56 dp of the static headerHeight field.
        return getListItemHeight(composer, changed);
    }
}
