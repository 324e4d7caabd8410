/*
 * Supplies the display text for each RotationMode option in the mirror picker of
 * GifTransformControls.
 */
package app.taltavio.components;

import F.Composer;
import F.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.editor.RotationMode;

import app.taltavio.strings.TaltaVioStrings;

/**
 * Label provider for the mirror buttons: turns a RotationMode into its title through
 * TaltaVioStrings.
 */
public final class MirrorModeLabel
implements Function3 {
    /**
     * A single shared instance that holds no state, so GifTransformControls passes the same object
     * on every composition.
     */
    public static final MirrorModeLabel INSTANCE = new MirrorModeLabel();

    public final String label(RotationMode rotationMode, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rotationMode, "mode");
        composer.startReplaceableGroup(-300205899);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-300205899, changed, -1, "com.example.fire.taltavio.components.GifMirrorControls.<anonymous> (GifTransformControls.kt:71)");
        }
        // changed & 0xE keeps only the bits describing the mode argument, and 0x30 is ORed in for
        // the next argument position.
        String string = TaltaVioStrings.INSTANCE.transformModeTitle(rotationMode, composer, changed & 0xE | 0x30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    @Override
    public Object invoke(Object rotationMode, Object composer, Object changed) {
        // Raw Function3 entry point; the flags are unboxed from any Number.
        return this.label((RotationMode)rotationMode, (Composer)composer, ((Number)changed).intValue());
    }
}
