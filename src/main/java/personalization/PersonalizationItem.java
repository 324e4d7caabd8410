package personalization;

import app.ui.ResultChip;

import kotlin.jvm.functions.Function0;

/** The profile page's personalization row: a title, the current setting under it, and its click. */
public final class PersonalizationItem {
    private PersonalizationItem() {
    }

    /** Defaults: bit 8 modifier. */
    public static final void Item(String title, String subtitle, Function0 onClick, androidx.compose.ui.d_2 modifier, app.frame.Composer composer, int changed, int defaults) {
        ResultChip.Chip(title, (defaults & 8) != 0 ? null : modifier, subtitle, null, null, true, null, null, null, onClick, null, composer, 0, 0, subtitle == null ? 1494 : 1490);
    }
}
