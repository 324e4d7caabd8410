package app.ui;

import F.l_2;

import androidx.compose.ui.platform.q0_2;

/** Fitting button labels: a measurer for a text style, and the fitted choice handed to the buttons below. */
public final class LabelMeasuring {
    private LabelMeasuring() {
    }

    /** The label fitted for the buttons composed inside ProvideLabelChoice; none outside one. */
    public static final F.C0_2 LocalLabelChoice = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);

    /** A measurer for style's font size: an average glyph is about 0.6 of the font size. */
    public static final LabelMeasurer rememberLabelMeasurer(TextStyleType style, l_2 composer, int changed, int defaults) {
        TextStyleType type = (defaults & 1) != 0 ? TextStyleType.Body : style;
        E0.d_2 density = (E0.d_2) composer.s(q0_2.d());
        float fontPx = density.P(ThemeLocals.fontSize(type, composer, 0));
        return new LabelMeasurer(fontPx * 0.6f);
    }

    /** Composes content with choice as the fitted labels. */
    public static final void ProvideLabelChoice(LabelChoice choice, kotlin.jvm.functions.Function2 content, l_2 composer, int changed) {
        F.w_2.b(LocalLabelChoice.c(choice), content, composer, 0x30);
    }
}
