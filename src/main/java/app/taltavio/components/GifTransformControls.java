/*
 * Builds three Compose controls for GIF transforms: a segmented picker over every RotationMode
 * entry, a picker between normal and reversed preview, and a quarter-turn picker with an optional
 * degree slider above it. Each composable opens a restart group and merges the caller's change
 * flags with its own comparisons into a dirty mask. It skips its body when every argument reads as
 * unchanged and renders otherwise. On exit it gives the composer a lambda that reruns it with the
 * same arguments through its recompose helper. The label singletons supply each option's text.
 */
package app.taltavio.components;

import F.ComposablesKt;
import F.Composer;
import F.ComposerKt;
import F.CompositionLocalMap;
import F.RecomposeScopeImplKt;
import F.ScopeUpdateScope;
import F.SkippableUpdater;
import F.Updater;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;

import com.drarinex.fire.taltavio.editor.RotationMode;

import j0.MeasurePolicy;

import java.util.List;

import l0.ComposeUiNode;

import q.k_2;

import app.taltavio.strings.TaltaVioStrings;

import app.ui.ButtonSize;
import app.ui.SegmentedButtonGroup;
import app.ui.Spacing;

public abstract class GifTransformControls {
    /**
     * Options of the rotation picker, in button order; the selected value passed with them is
     * always 0 to 3 because rotateControls normalizes it first.
     */
    public static final List quarterTurnRange = kotlin.collections.CollectionsKt.toList(new IntRange(0, 3));
    /**
     * Button order for the reverse picker: false first, then true, matching ReverseLabel's two
     * texts.
     */
    public static final List reverseOptions = kotlin.collections.CollectionsKt.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE});

    // The same for a caller that holds its composer under another spelling.
    public static final void mirrorControls(RotationMode selected, Function1 onTransformModeChange, app.frame.Composer composer, int changed) {
        mirrorControls(selected, onTransformModeChange, (Composer) composer, changed);
    }

    /**
     * Each parameter owns a group of bits in changed and dirty: bits 1 to 3 for selected and bits
     * 4 to 6 for onTransformModeChange. In a group, 2 means the same as last time, 4 means
     * different, and 0 means the caller did not know, which is the only case where the composer is
     * asked to compare.
     */
    public static final void mirrorControls(RotationMode selected, Function1 onTransformModeChange, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(onTransformModeChange, "onTransformModeChange");
        Composer restartComposer = composer.startRestartGroup(-1802305479);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(selected) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onTransformModeChange) ? 32 : 16;
        }
        // Mask 0x13 reads bit 0 and the low bit of each group. A result of 18 means both groups
        // say unchanged and bit 0 is clear, and only then, if the composer allows skipping, is the
        // previous output kept.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1802305479, dirty, -1, "com.example.fire.taltavio.components.GifMirrorControls (GifTransformControls.kt:67)");
            }
            // Flag groups are moved to the callee's parameter positions: selected goes from bits 1
            // to 3 to bits 4 to 6 (the second argument), and the callback goes from bits 4 to 6 to
            // bits 10 to 12 (the fourth). The value 496 sets default bits 4 to 8, so the five
            // arguments after the callback take Show's own defaults.
            SegmentedButtonGroup.Show(RotationMode.Companion.getEntries(), selected, MirrorModeLabel.INSTANCE, onTransformModeChange, null, null, null, false, null, restartComposer, dirty << 3 & 0x70 | dirty << 6 & 0x1C00, 496);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Runs on both the skip path and the render path; a non-null scope receives a lambda so
        // that the composer can later rerun only this control.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda keeps the caller's original changed value rather than dirty; the helper
            // ORs in bit 0 before passing it through updateChangedFlags.
            scope.updateScope((nextComposer, nextChanged) -> recomposeMirrorControls(selected, onTransformModeChange, changed, (Composer)nextComposer, (Integer)nextChanged));
        }
    }

    public static final Unit recomposeMirrorControls(RotationMode selected, Function1 onTransformModeChange, int changed, Composer composer, int scopeChanged) {
        mirrorControls(selected, onTransformModeChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Uses the same flag layout and skip rule as mirrorControls; the boolean is compared through
     * the composer's boolean overload and offered as the two reverseOptions.
     */
    public static final void reverseControls(boolean reversePreview, Function1 onReversePreviewChange, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onReversePreviewChange, "onReversePreviewChange");
        Composer restartComposer = composer.startRestartGroup(763531391);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(reversePreview) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onReversePreviewChange) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(763531391, dirty, -1, "com.example.fire.taltavio.components.GifReverseControls (GifTransformControls.kt:15)");
            }
            SegmentedButtonGroup.Show(reverseOptions, reversePreview, ReverseLabel.INSTANCE, onReversePreviewChange, null, null, null, false, null, restartComposer, dirty << 3 & 0x70 | dirty << 6 & 0x1C00, 496);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> recomposeReverseControls(reversePreview, onReversePreviewChange, changed, (Composer)nextComposer, (Integer)nextChanged));
        }
    }

    public static final Unit recomposeReverseControls(boolean reversePreview, Function1 onReversePreviewChange, int changed, Composer composer, int scopeChanged) {
        reverseControls(reversePreview, onReversePreviewChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The defaults parameter marks omitted arguments with one bit each, in parameter order: 1
     * quarterTurns, 2 showSlider, 4 onDragStart, 8 onDragEnd, 0x10 size, 0x20
     * onQuarterTurnsChange. An omitted argument's group in dirty is set to 6, which the skip test
     * counts as unchanged, and its real default is filled in only when the body runs.
     */
    public static final void rotateControls(int quarterTurns, boolean showSlider, Function0 onDragStart, Function0 onDragEnd, ButtonSize size, Function1 onQuarterTurnsChange, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onQuarterTurnsChange, "onQuarterTurnsChange");
        Composer restartComposer = composer.startRestartGroup(-33366350);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(quarterTurns) ? 4 : 2) | changed;
        }
        int showSliderDefault = defaults & 2;
        if (showSliderDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(showSlider) ? 32 : 16;
        }
        int dragStartDefault = defaults & 4;
        Function0 dragStart;
        if (dragStartDefault != 0) {
            dirty |= 0x180;
            dragStart = onDragStart;
        } else if ((changed & 0x180) == 0) {
            dragStart = onDragStart;
            dirty |= restartComposer.changedInstance(onDragStart) ? 0x100 : 128;
        } else {
            dragStart = onDragStart;
        }
        int dragEndDefault = defaults & 8;
        Function0 dragEnd;
        if (dragEndDefault != 0) {
            dirty |= 0xC00;
            dragEnd = onDragEnd;
        } else if ((changed & 0xC00) == 0) {
            dragEnd = onDragEnd;
            dirty |= restartComposer.changedInstance(onDragEnd) ? 2048 : 1024;
        } else {
            dragEnd = onDragEnd;
        }
        int sizeDefault = defaults & 0x10;
        ButtonSize buttonSize;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
            buttonSize = size;
        } else if ((changed & 0x6000) == 0) {
            buttonSize = size;
            dirty |= restartComposer.changed(size) ? 16384 : 8192;
        } else {
            buttonSize = size;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changedInstance(onQuarterTurnsChange) ? 131072 : 65536;
        }
        // 0x12493 picks bit 0 and the low bit of all six groups. 74898 (0x12492) means every group
        // reads 2 or 6 and bit 0 is clear, so the body is skipped.
        if ((dirty & 0x12493) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (showSliderDefault != 0) {
                showSlider = true;
            }
            if (dragStartDefault != 0) {
                // The no-op callbacks are remembered in their own keyed groups, so the same
                // instances return on later passes and the slider sees them as unchanged.
                restartComposer.startReplaceableGroup(2087246031);
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0)() -> ignoreRotateStart();
                    restartComposer.updateRememberedValue(remembered);
                }
                dragStart = (Function0)remembered;
                restartComposer.endReplaceableGroup();
            }
            if (dragEndDefault != 0) {
                restartComposer.startReplaceableGroup(2087247439);
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0)() -> ignoreRotateEnd();
                    restartComposer.updateRememberedValue(remembered);
                }
                dragEnd = (Function0)remembered;
                restartComposer.endReplaceableGroup();
            }
            if (sizeDefault != 0) {
                buttonSize = ButtonSize.Standard;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-33366350, dirty, -1, "com.example.fire.taltavio.components.GifRotateControls (GifTransformControls.kt:34)");
            }
            // Normalize to 0..3, also for negative turns
            int turns = (quarterTurns % 4 + 4) % 4;
            Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.o(Spacing.Instance.getS(restartComposer, Spacing.$stable));
            restartComposer.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            R.c_2.b_2 alignment = R.c_2.a.k();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, alignment, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap compositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = j0.v_2.a(modifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new Column node is created only while inserting; later passes reuse the existing
            // node and only update it.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.b(updater, compositionLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is written to the node only when the node is new or the remembered hash
            // differs, so an unchanged hash costs no update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            k_2 columnScope = k_2.a;
            restartComposer.startReplaceableGroup(712115444);
            // The slider composes only when showSlider is true; the keyed replaceable group around
            // it keeps toggling the slider from disturbing the button row's slots.
            if (showSlider) {
                // turns is already 0 to 3, so degrees is one of 0, 90, 180 or 270; for example,
                // quarterTurns -1 gives turns (-1 + 4) % 4 = 3 and degrees 270.
                int degrees = turns * 90;
                TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
                GifEditableIntSliderSpec sliderSpec = new GifEditableIntSliderSpec(strings.getRotateDegreeLabel(restartComposer, 6), 0, 270, 90, 90, strings.degreeUnit(restartComposer, 6), null, false, null, 0, 0, 0, false, false, null, false, 65472, null);
                restartComposer.startReplaceableGroup(712133723);
                // 0x70000 isolates the onQuarterTurnsChange group, and 0x20000 (131072) means that
                // group reads as different. In that case the remembered wrapper is rebuilt so that
                // it calls the new callback instead of the one it captured earlier.
                boolean callbackChanged = (dirty & 0x70000) == 131072;
                Object remembered = restartComposer.rememberedValue();
                if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1)value -> applyRotationDegrees(onQuarterTurnsChange, (Integer)value);
                    restartComposer.updateRememberedValue(remembered);
                }
                Function1 onDegreesChange = (Function1)remembered;
                restartComposer.endReplaceableGroup();
                // dirty << 3 & 0xFC00 moves the onDragStart group (bits 7 to 9) and the onDragEnd
                // group (bits 10 to 12) to bits 10 to 15, the fourth and fifth argument positions.
                // Default mask 4 lets the third argument fall back to its default.
                EditableIntSliderRows.showEditableIntSliderRow(degrees, sliderSpec, null, dragStart, dragEnd, onDegreesChange, restartComposer, dirty << 3 & 0xFC00, 4);
            }
            restartComposer.endReplaceableGroup();
            // The callback group moves down from bits 16 to 18 to bits 10 to 12, and size moves up
            // from bits 13 to 15 to bits 16 to 18. The value 464 sets default bits 4, 6, 7 and 8,
            // so buttonSize at position 5 is the only trailing argument given explicitly.
            SegmentedButtonGroup.Show(quarterTurnRange, turns, QuarterTurnsLabel.INSTANCE, onQuarterTurnsChange, null, buttonSize, null, false, null, restartComposer, dirty >> 6 & 0x1C00 | 0x70000 & dirty << 3, 464);
            // These four ends close the groups and the node opened above, in reverse order; a
            // missing or extra end would corrupt the composer's group structure.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the values as they stand after the body, or as passed if the
            // body was skipped. Because the same defaults mask goes along, omitted arguments are
            // filled in again on every rerun.
            boolean currentShowSlider = showSlider;
            Function0 currentDragStart = dragStart;
            Function0 currentDragEnd = dragEnd;
            ButtonSize currentSize = buttonSize;
            scope.updateScope((nextComposer, nextChanged) -> recomposeRotateControls(quarterTurns, currentShowSlider, currentDragStart, currentDragEnd, currentSize, onQuarterTurnsChange, changed, defaults, (Composer)nextComposer, (Integer)nextChanged));
        }
    }

    /**
     * Default drag callback; like ignoreRotateStart, it does nothing and returns Unit.
     */
    public static final Unit ignoreRotateEnd() {
        return Unit.INSTANCE;
    }

    public static final Unit ignoreRotateStart() {
        return Unit.INSTANCE;
    }

    /**
     * Converts slider degrees to quarter turns by integer division, then clamps the result to 0 to
     * 3: 180 gives 2, 269 gives 2, 400 gives 4 and then 3, and -90 gives -1 and then 0.
     */
    public static final Unit applyRotationDegrees(Function1 onQuarterTurnsChange, int degrees) {
        onQuarterTurnsChange.invoke(kotlin.ranges.RangesKt.coerceIn(degrees / 90, 0, 3));
        return Unit.INSTANCE;
    }

    public static final Unit recomposeRotateControls(int quarterTurns, boolean showSlider, Function0 onDragStart, Function0 onDragEnd, ButtonSize size, Function1 onQuarterTurnsChange, int changed, int defaults, Composer composer, int scopeChanged) {
        rotateControls(quarterTurns, showSlider, onDragStart, onDragEnd, size, onQuarterTurnsChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
