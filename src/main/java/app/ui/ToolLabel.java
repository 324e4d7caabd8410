/*
 * Builds the design system's icon by folding the optional arguments into one Modifier chain: the
 * caller's modifier, then padding, size and tint, then the content description. It emits a single
 * node through the composer with that chain. Every public method forwards its arguments unchanged
 * to MmIcon, so the behaviour lives in one method and a change there reaches every caller.
 */
package app.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsKotlinKt;
import androidx.compose.ui.semantics.SemanticsKotlinKt;

/**
 * The design system's icon: one IconDefinition shown at a size (0 = the default icon size) in a tint,
 * with an optional padding and content description. Defaults bits: 2 modifier, 4 size, 8 tint,
 * 16 padding, 32 content description. The callers name it several ways; all take the same arguments.
 */
public final class ToolLabel {
    private ToolLabel() {
    }

    /**
     * Each step either wraps the previous modifier or passes it through, so a skipped argument
     * leaves the chain as it was. The node's key is the hash of the icon's id, or 0 when icon is
     * null, so icons with the same id get the same key. Example: size 24f, padding 8dp and
     * defaults 0 chain padding before size, which under Compose's outer-first order gives a 24 box
     * inside a 40-wide footprint.
     */
    public static final void MmIcon(IconDefinition icon, androidx.compose.ui.d_2 modifier, float size, long tint, E0.Dp padding, String contentDescription, app.frame.Composer composer, int changed, int defaults) {
        // A null modifier falls back to Modifier.Companion even when bit 2 is clear, so callers
        // may pass null instead of setting the bit.
        Modifier base = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : (Modifier) modifier;
        String description = (defaults & 32) != 0 ? null : contentDescription;
        // A null padding is skipped just as bit 16 is, and getValue is read only when the padding
        // is kept.
        Modifier padded = (defaults & 16) != 0 || padding == null ? base : PaddingKt.padding(base, padding.getValue());
        // A size of 0 or below adds no size constraint, so 0 or a negative value never collapses
        // the icon.
        Modifier sized = (defaults & 4) != 0 || size <= 0 ? padded : SizeKt.size(padded, size);
        // Tint is applied whenever bit 8 is clear, whatever its value; only the bit turns it off.
        Modifier tinted = (defaults & 8) != 0 ? sized : GraphicsKotlinKt.tinted(sized, tint);
        ((ComposerImpl) composer).emit(icon == null ? 0 : icon.getId().hashCode(), SemanticsKotlinKt.described(tinted, description), null, null);
    }

    public static final void icon(IconDefinition icon, androidx.compose.ui.d_2 modifier, float size, long tint, E0.Dp padding, String contentDescription, app.frame.Composer composer, int changed, int defaults) {
        MmIcon(icon, modifier, size, tint, padding, contentDescription, composer, changed, defaults);
    }

    public static final void Icon(IconDefinition icon, androidx.compose.ui.d_2 modifier, float size, long tint, E0.Dp padding, String contentDescription, app.frame.Composer composer, int changed, int defaults) {
        MmIcon(icon, modifier, size, tint, padding, contentDescription, composer, changed, defaults);
    }

    public static final void draw(IconDefinition icon, androidx.compose.ui.d_2 modifier, float size, long tint, E0.Dp padding, String contentDescription, app.frame.Composer composer, int changed, int defaults) {
        MmIcon(icon, modifier, size, tint, padding, contentDescription, composer, changed, defaults);
    }

    public static final void drawIcon(IconDefinition icon, androidx.compose.ui.d_2 modifier, float size, long tint, E0.Dp padding, String contentDescription, app.frame.Composer composer, int changed, int defaults) {
        MmIcon(icon, modifier, size, tint, padding, contentDescription, composer, changed, defaults);
    }

    public static final void show(IconDefinition icon, androidx.compose.ui.d_2 modifier, float size, long tint, E0.Dp padding, String contentDescription, app.frame.Composer composer, int changed, int defaults) {
        MmIcon(icon, modifier, size, tint, padding, contentDescription, composer, changed, defaults);
    }

    public static final void render(IconDefinition icon, androidx.compose.ui.d_2 modifier, float size, long tint, E0.Dp padding, String contentDescription, app.frame.Composer composer, int changed, int defaults) {
        MmIcon(icon, modifier, size, tint, padding, contentDescription, composer, changed, defaults);
    }

    public static final void Label(IconDefinition icon, androidx.compose.ui.d_2 modifier, float size, long tint, E0.Dp padding, String contentDescription, app.frame.Composer composer, int changed, int defaults) {
        MmIcon(icon, modifier, size, tint, padding, contentDescription, composer, changed, defaults);
    }

    /**
     * Like every alias above, this passes changed and defaults through untouched, so the defaults
     * bits mean the same under every name.
     */
    public static final void ToolIcon(IconDefinition icon, androidx.compose.ui.d_2 modifier, float size, long tint, E0.Dp padding, String contentDescription, app.frame.Composer composer, int changed, int defaults) {
        MmIcon(icon, modifier, size, tint, padding, contentDescription, composer, changed, defaults);
    }
}
