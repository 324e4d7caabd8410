/*
 * Wraps the shared linked width and height editor in output-size labels.
 * GifOutputSizeEditorContent resolves Compose default and change bits for its eleven parameters,
 * fills in defaults, and forwards everything to GifLinkedSizeEditorKt.gifLinkedSizeEditor with
 * width and height labels from TaltaVioStrings. minHeight and maxHeight default to minWidth and
 * maxWidth, ratioKey defaults to Unit.INSTANCE, and ratioLocked defaults to false. On restart,
 * GifOutputSizeEditorWithFlags and lambda$3 re-enter the composable with the resolved values and
 * the original masks.
 */
package app.taltavio.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import app.taltavio.strings.TaltaVioStrings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class GifOutputSizeEditorKt {
    /**
     * Same parameters as lambda$3, namely the eleven values, the three masks, the composer and
     * force. It is the target registered by the restart lambda below.
     */
    public static Unit GifOutputSizeEditorWithFlags(int outWidthVideoPx, int outHeightVideoPx, int minWidth, int maxWidth, int minHeight, int maxHeight, boolean keepRatio, Object ratioKey, boolean ratioLocked, Function3 onSizeChange, Function1 onKeepRatioChange, int $changed, int $changed1, int $default, Composer composer, int force) {
        return GifOutputSizeEditorContent$lambda$3(outWidthVideoPx, outHeightVideoPx, minWidth, maxWidth, minHeight, maxHeight, keepRatio, ratioKey, ratioLocked, onSizeChange, onKeepRatioChange, $changed, $changed1, $default, composer, force);
    }

    public static final void GifOutputSizeEditorContent(int outWidthVideoPx, int outHeightVideoPx, int minWidth, int maxWidth, int minHeight, int maxHeight, boolean keepRatio, Object ratioKey, boolean ratioLocked, Function3 onSizeChange, Function1 onKeepRatioChange, Composer composer, int $changed, int $changed1, int $default) {
        Intrinsics.checkNotNullParameter(onSizeChange, "onSizeChange");
        Intrinsics.checkNotNullParameter(onKeepRatioChange, "onKeepRatioChange");
        Composer $composer = composer.startRestartGroup(-879725666);
        int $dirty;
        // Bit n of $default (1, 2, 4 and so on) marks parameter n as omitted. An omitted parameter
        // gets its whole group set, for example 6 for outWidthVideoPx. Otherwise, when the caller
        // left the group unset, $composer.changed sets 4 or 2.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changed(outWidthVideoPx) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changed(outHeightVideoPx) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changed(minWidth) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(maxWidth) ? 2048 : 1024;
        }
        // The two height groups do not mark a default as static; they record 8192 or 65536
        // instead, since the value they default to comes from minWidth or maxWidth rather than
        // from a constant.
        if (($changed & 24576) == 0) {
            $dirty |= (($default & 16) == 0 && $composer.changed(minHeight)) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= (($default & 32) == 0 && $composer.changed(maxHeight)) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer.changed(keepRatio) ? 1048576 : 524288;
        }
        int ratioKeyDefault = $default & 128;
        if (ratioKeyDefault != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer.l(ratioKey) ? 8388608 : 4194304;
        }
        int ratioLockedDefault = $default & 256;
        if (ratioLockedDefault != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer.changed(ratioLocked) ? 67108864 : 33554432;
        }
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        } else if (($changed & 805306368) == 0) {
            $dirty |= $composer.l(onSizeChange) ? 536870912 : 268435456;
        }
        int $dirty1;
        // onKeepRatioChange, the eleventh parameter, has its group in the second mask, in bits 2
        // and 4, with its default in $default bit 1024.
        if (($default & 1024) != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.l(onKeepRatioChange) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        Object ratioKey2;
        // 306783378 is the sum of the low group bits 2, 16, 128, 1024, 8192, 65536, 524288,
        // 4194304, 33554432 and 268435456. An unchanged code (2) or a static code (6) carries that
        // bit and a changed code (4) lacks it, so the skip needs all ten groups plus $dirty1's
        // group unchanged or static, and bit 1 clear.
        if (($dirty & 306783379) == 306783378 && ($dirty1 & 3) == 2 && $composer.u()) {
            $composer.D();
            ratioKey2 = ratioKey;
        } else {
            $composer.p();
            // When bit 1 of $changed is set and $composer.I() returns false, no defaults are
            // filled: the incoming minHeight, maxHeight, ratioKey and ratioLocked are kept, and
            // only the dirty groups of defaulted heights are cleared.
            if (($changed & 1) != 0 && !$composer.I()) {
                $composer.D();
                if (($default & 16) != 0) {
                    // -57345 clears bits 8192, 16384 and 32768, the minHeight group. -458753
                    // likewise clears 65536, 131072 and 262144 for maxHeight.
                    $dirty &= -57345;
                }
                ratioKey2 = ratioKey;
                $dirty = ($default & 32) != 0 ? $dirty & -458753 : $dirty;
            } else {
                if (($default & 16) != 0) {
                    $dirty &= -57345;
                    // For example, a call with $default bit 16 and minWidth 64 edits with
                    // minHeight 64.
                    minHeight = minWidth;
                }
                if (($default & 32) != 0) {
                    $dirty &= -458753;
                    maxHeight = maxWidth;
                }
                if (ratioKeyDefault != 0) {
                    ratioKey2 = Unit.INSTANCE;
                } else {
                    ratioKey2 = ratioKey;
                }
                if (ratioLockedDefault != 0) {
                    ratioLocked = false;
                }
            }
            $composer.S();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-879725666, $dirty, $dirty1, "com.example.taltavio.components.GifOutputSizeEditor (GifOutputSizeEditor.kt:19)");
            }
            TaltaVioStrings taltaVioStrings = TaltaVioStrings.INSTANCE;
            // The two labels take the callee's first two groups, so $dirty shifts left by 6 to
            // carry width through ratioKey. onSizeChange's bits 28 to 30 move to the second mask's
            // 3670016, ratioLocked's bits 25 to 27 move to 7168, and $dirty1's group moves to
            // 29360128. 56320 marks the five null arguments as defaulted.
            GifLinkedSizeEditorKt.gifLinkedSizeEditor(taltaVioStrings.getOutputWidthLabel($composer, 6), taltaVioStrings.getOutputHeightLabel($composer, 6), outWidthVideoPx, outHeightVideoPx, minWidth, maxWidth, minHeight, maxHeight, keepRatio, ratioKey2, null, null, null, ratioLocked, null, null, onSizeChange, onKeepRatioChange, $composer, ($dirty << 6) & 2147483520, (($dirty >> 9) & 3670016) | (($dirty >> 15) & 7168) | (($dirty1 << 21) & 29360128), 56320);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda reuses the values resolved above, defaults included.
            int restartMinHeight = minHeight;
            int restartMaxHeight = maxHeight;
            boolean restartRatioLocked = ratioLocked;
            endRestartGroup.updateScope((restartComposer, force) -> GifOutputSizeEditorWithFlags(outWidthVideoPx, outHeightVideoPx, minWidth, maxWidth, restartMinHeight, restartMaxHeight, keepRatio, ratioKey2, restartRatioLocked, onSizeChange, onKeepRatioChange, $changed, $changed1, $default, (Composer) restartComposer, (Integer) force));
        }
    }

    public static final Unit GifOutputSizeEditorContent$lambda$3(int outWidthVideoPx, int outHeightVideoPx, int minWidth, int maxWidth, int minHeight, int maxHeight, boolean keepRatio, Object ratioKey, boolean ratioLocked, Function3 onSizeChange, Function1 onKeepRatioChange, int $changed, int $changed1, int $default, Composer composer, int force) {
        // $changed gains bit 1 before updateChangedFlags, $changed1 passes through unaltered, and
        // $default is reused as is.
        GifOutputSizeEditorContent(outWidthVideoPx, outHeightVideoPx, minWidth, maxWidth, minHeight, maxHeight, keepRatio, ratioKey, ratioLocked, onSizeChange, onKeepRatioChange, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
        return Unit.INSTANCE;
    }
}
