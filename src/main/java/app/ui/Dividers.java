package app.ui;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/** The thin rule under a page's scrolling content (the profile page). */
public final class Dividers {
    private Dividers() {
    }

    /** Defaults: bit 1 modifier, 2 colour. */
    public static final void divider(androidx.compose.ui.d_2 modifier, Object color, app.frame.Composer composer, int changed, int defaults) {
        ((ComposerImpl) composer).emit(-1411071281, (defaults & 1) != 0 || modifier == null ? Modifier.Companion : (Modifier) modifier, null, null);
    }
}
