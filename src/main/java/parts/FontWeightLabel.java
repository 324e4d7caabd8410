/*
 * Turns a GifTextFontWeight into the localized text for its button while rendering. invoke casts
 * its three untyped arguments, and weightLabel picks the TaltaVioStrings getter that matches the
 * weight. The lookup is wrapped in composer.e and composer.P calls, and these pair up on every
 * path, including the path that throws.
 */
package parts;

import F.Composer;
import F.ComposerKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;

import com.drarinex.fire.taltavio.editor.GifTextFontWeight;

import kotlin.jvm.internal.Intrinsics;

import app.taltavio.strings.TaltaVioStrings;

/**
 * Stateless label function passed to SegmentedButtonGroup.Show for font weights. Its i method unpacks
 * the three arguments and forwards them to weightLabel.
 */
public final class FontWeightLabel implements Function3 {
    /**
     * One shared instance is enough because the class has no fields, and fontWeightSelector passes
     * this same instance each time it renders.
     */
    public static final FontWeightLabel instance = new FontWeightLabel();

    public final String weightLabel(GifTextFontWeight item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "item");
        composer.e(-118074636);
        if (ComposerKt.I()) {
            ComposerKt.U(-118074636, changed, -1, "com.drarinex.fire.taltavio.parts.TextFontWeightSelector.<anonymous>.<anonymous> (TextPropertiesPart.kt:282)");
        }
        String label = switch (item) {
            case Regular -> {
                composer.e(279396299);
                String regular = TaltaVioStrings.INSTANCE.getTextOverlayFontWeightRegular(composer, 6);
                composer.P();
                yield regular;
            }
            case Bold -> {
                composer.e(279399144);
                String bold = TaltaVioStrings.INSTANCE.getTextOverlayFontWeightBold(composer, 6);
                composer.P();
                yield bold;
            }
            // Any weight other than Regular and Bold ends up here. It runs its own composer.e and
            // composer.P calls and then throws NoWhenBranchMatchedException, so the outer
            // composer.P at the end is never reached.
            default -> {
                composer.e(279394012);
                composer.P();
                throw new NoWhenBranchMatchedException();
            }
        };
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return label;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // obj3 may be any Number; only its int value is used as changed.
        return weightLabel((GifTextFontWeight) obj, (Composer) obj2, ((Number) obj3).intValue());
    }
}
