/*
 * Shows a background picker for the GIF output preview by handing off to
 * ColorPickerComposables.MmColorPicker, translating between an ImageBitmapSource and the picker's
 * integer id plus a clear action. A Resource background supplies its resource id, every other
 * background passes 0, and the Empty instance marks the picker as cleared. Picking an id reports a
 * new Resource through onBackgroundChange, and clearing reports Empty. The method runs inside a
 * Compose restart group: its dirty bits decide whether the body can be skipped, and the registered
 * restart lambda re-enters it with the same arguments.
 */
package app.taltavio.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import app.taltavio.strings.TaltaVioStrings;

import app.media.ImageBitmapSource;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.Modifier;

import app.ui.ColorPickerComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class GifOutputPreviewBackgroundControlsKt {
    public static final void GifOutputPreviewBackgroundControls(ImageBitmapSource background, Function1 onBackgroundChange, Composer composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(onBackgroundChange, "onBackgroundChange");
        Composer $composer = composer.startRestartGroup(1979636723);
        // The group for background is bits 2 and 4 (mask 6); when the caller left it unset, the
        // result of $composer.l(background) sets 4 if true or 2 if false, and the caller's other
        // bits are kept.
        if (($changed & 6) == 0) {
            $dirty = ($composer.l(background) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.l(onBackgroundChange) ? 32 : 16;
        }
        // Mask 19 reads bit 1 plus the low bit of each parameter's group, so the skip needs bit 1
        // clear and both groups holding 2 and 16, for example $dirty 18; a group holding 4 or 32
        // lacks that bit and the body runs.
        if (($dirty & 19) == 18 && $composer.u()) {
            $composer.D();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1979636723, $dirty, -1, "com.example.taltavio.components.GifOutputPreviewBackgroundControls (GifOutputPreviewBackgroundControls.kt:14)");
            }
            ImageBitmapSource.Resource resourceBackground = background instanceof ImageBitmapSource.Resource ? (ImageBitmapSource.Resource) background : null;
            // Any background that is not a Resource, Empty included, reaches the picker as id 0.
            int resId = resourceBackground != null ? resourceBackground.getResId() : 0;
            Modifier modifier = q_2.h(Modifier.Companion, 0.0f, 1, null);
            boolean isEmpty = Intrinsics.areEqual(background, ImageBitmapSource.Empty.INSTANCE);
            String checkerboardLabel = TaltaVioStrings.INSTANCE.getOutputPreviewCheckerboard($composer, 6);
            // The remembered callbacks are rebuilt only when onBackgroundChange changed.
            boolean callbackChanged = ($dirty & 112) == 32;
            $composer.e(331478702);
            Object onPick = $composer.g();
            // The lambda is built on first composition, when the slot holds the empty marker, or
            // when onBackgroundChange's bit 32 is set; otherwise the stored instance is read back,
            // so MmColorPicker receives the same object across recompositions.
            if (callbackChanged || onPick == Composer.Companion.getEmpty()) {
                onPick = (Function1) value -> GifOutputPreviewBackgroundControls$lambda$1(onBackgroundChange, (Integer) value);
                $composer.K(onPick);
            }
            Function1 onPickCallback = (Function1) onPick;
            $composer.P();
            $composer.e(331490256);
            Object onClear = $composer.g();
            if (callbackChanged || onClear == Composer.Companion.getEmpty()) {
                onClear = (Function0) () -> GifOutputPreviewBackgroundControls$lambda$2(onBackgroundChange);
                $composer.K(onClear);
            }
            Function0 onClearCallback = (Function0) onClear;
            $composer.P();
            // The arguments follow MmColorPicker's parameter order: the id, the pick callback, the
            // modifier, two nulls, isEmpty, the clear callback, true, the checkerboard label,
            // false and null, then three integer flag masks for the callee.
            ColorPickerComposables.MmColorPicker(resId, onPickCallback, modifier, null, null, isEmpty, onClearCallback, true, checkerboardLabel, false, null, $composer, 12583296, 6, 536);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the original background, callback and $changed and routes
            // them through lambda$3.
            endRestartGroup.updateScope((restartComposer, force) -> {
                return GifOutputPreviewBackgroundControlsKt.GifOutputPreviewBackgroundControls$lambda$3(background, onBackgroundChange, $changed, (Composer) restartComposer, ((Integer) force).intValue());
            });
        }
    }

    /**
     * A picked id is always wrapped in a new Resource. Unit is returned to satisfy the Function1
     * contract.
     */
    public static final Unit GifOutputPreviewBackgroundControls$lambda$1(Function1 $onBackgroundChange, int it) {
        $onBackgroundChange.invoke(new ImageBitmapSource.Resource(it));
        return Unit.INSTANCE;
    }

    /**
     * Clearing reports the Empty singleton, the same instance that the isEmpty comparison above
     * tests for.
     */
    public static final Unit GifOutputPreviewBackgroundControls$lambda$2(Function1 $onBackgroundChange) {
        $onBackgroundChange.invoke(ImageBitmapSource.Empty.INSTANCE);
        return Unit.INSTANCE;
    }

    public static final Unit GifOutputPreviewBackgroundControls$lambda$3(ImageBitmapSource $background, Function1 $onBackgroundChange, int $changed, Composer composer, int force) {
        // ORs bit 1 into $changed before passing it through updateChangedFlags, then re-enters the
        // composable with the captured arguments.
        GifOutputPreviewBackgroundControls($background, $onBackgroundChange, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
