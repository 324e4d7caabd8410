/*
 * Default label function for ratioPicker: a stateless singleton that casts its three arguments and
 * returns ratioLabel's localized caption. The call runs inside its own replaceable group.
 */
package app.taltavio.components;

import F.Composer;
import F.ComposerKt;

import app.gif.editor.CropPreset;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

public final class RatioLabelFunction implements Function3 {
    public static final RatioLabelFunction INSTANCE = new RatioLabelFunction();

    @Override
    public Object invoke(Object preset, Object composer, Object changed) {
        return labelAt((CropPreset) preset, (Composer) composer, ((Number) changed).intValue());
    }

    public final String labelAt(CropPreset it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        composer.startReplaceableGroup(-2065537702);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2065537702, changed, -1, "com.drarinex.fire.taltavio.components.GifAspectRatioPicker.<anonymous> (GifAspectRatioPicker.kt:29)");
        }
        // changed & 14 keeps only the preset's slot, dropping any other bits the caller sent.
        String label = GifAspectRatioPickerKt.ratioLabel(it, composer, changed & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }
}
