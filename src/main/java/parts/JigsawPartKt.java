/*
 * Builds a Jetpack Compose panel that edits how one instance's region sits inside a same-frame GIF
 * layout, along with localized tab labels and a labelled integer slider row.
 * drawSameFrameRegionEditor computes a plan from the project and finds the selected instance's
 * position. It then shows that cell's size as percentages and, when the layout allows it, a reset
 * button. Below that it shows either four window sliders (position and size) or one slider per
 * divider that touches the cell. Every slider goes through drawSameFrameNumber, which gives the
 * row callbacks that begin and end an editor transaction. The value callbacks turn slider
 * percentages into fractional deltas, and commitContainerChange sends a Containers command only
 * when the resulting containers differ from the current ones. Each composable registers a restart
 * lambda that calls it again with the same arguments and its changed flags passed through
 * updateChangedFlags.
 */
package parts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.GifEditCommand;
import com.drarinex.fire.taltavio.editor.GifSameFrameCellPlan;
import com.drarinex.fire.taltavio.editor.GifSameFrameContainers;
import com.drarinex.fire.taltavio.editor.GifSameFrameInstance;
import com.drarinex.fire.taltavio.editor.GifSameFramePlan;
import com.drarinex.fire.taltavio.editor.GifSameFrameProject;
import com.drarinex.fire.taltavio.editor.GifSameFrameRect;
import com.drarinex.fire.taltavio.editor.GifSameFrameSupportKt;
import com.drarinex.fire.taltavio.editor.GifSameFrameWindow;

import app.taltavio.components.EditableIntSliderRows;
import app.taltavio.components.GifEditableIntSliderSpec;
import app.taltavio.components.GifPartComponents;

import app.gif.editor.EditorController;
import app.gif.editor.GifSameFrameLayoutKt;
import app.gif.editor.GifWindowHandle;
import app.gif.editor.SameFrameDivider;

import app.taltavio.strings.TaltaVioStrings;

import app.ui.AppTheme;
import app.ui.InputPolicy;
import app.ui.MmComponents;
import app.ui.Spacing;
import app.ui.TextStyleType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import F4.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;

/**
 * Holds only static helpers; being abstract, it cannot be instantiated directly, and no instance
 * state is shared between the functions.
 */
public abstract class JigsawPartKt {
    /**
     * Restart entry registered at the end of drawSameFrameRegionEditor's normal path. It ORs 1
     * into the original changed flags, passes them through updateChangedFlags and redraws with the
     * same controller, project and instance id. The second flag argument supplied by the scope is
     * not used.
     */
    public static final Unit recomposeSameFrameRegion(EditorController controller, GifSameFrameProject project, long instanceId, int changed, Composer composer, int changed1) {
        drawSameFrameRegionEditor(controller, project, instanceId, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Callback behind the "reset all regions" button. It sends a single ResetContainers command
     * wrapped in EditSameFrame. The region editor remembers it per controller instance.
     */
    public static final Unit dispatchRegionAction(EditorController controller) {
        controller.dispatchAction(new EditorAction.EditSameFrame(GifEditCommand.ResetContainers.INSTANCE));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered on the early return taken when no window exists for the selected
     * instance. Apart from that, it behaves like recomposeSameFrameRegion.
     */
    public static final Unit recomposeSameFrameRegionUpdate(EditorController controller, GifSameFrameProject project, long instanceId, int changed, Composer composer, int changed1) {
        drawSameFrameRegionEditor(controller, project, instanceId, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry that forwards every argument unchanged, including the defaultsFlag bits that
     * tell drawSameFrameNumber which trailing parameters to replace with defaults.
     */
    public static final void sameFrameNumber(EditorController controller, String label, int value, IntRange intRange, int divisor, boolean allowOutOfRange, Modifier modifier, int fixedDigits, boolean showLabel, Function1 onValueChange, Composer composer, int changed, int defaultsFlag) {
        drawSameFrameNumber(controller, label, value, intRange, divisor, allowOutOfRange, modifier, fixedDigits, showLabel, onValueChange, composer, changed, defaultsFlag);
    }

    /**
     * Public entry for the region editor; it forwards directly without touching the changed flags.
     */
    public static final void sameFrameRegionEditor(EditorController controller, GifSameFrameProject project, long instanceId, Composer composer, int changed) {
        drawSameFrameRegionEditor(controller, project, instanceId, composer, changed);
    }

    /**
     * Public pass-through to jigsawTabLabel, so callers get the same grouping and tracing.
     */
    public static final String readJigsawTabLabel(JigsawTab tab, Composer composer, int changed) {
        return jigsawTabLabel(tab, composer, changed);
    }

    /**
     * Public pass-through to sameFrameTabLabel.
     */
    public static final String readSameFrameTabLabel(SameFrameTab tab, Composer composer, int changed) {
        return sameFrameTabLabel(tab, composer, changed);
    }

    /**
     * Resolves a JigsawTab to its localized string inside a replaceable group. Each case opens its
     * own inner group around the string lookup, so switching tabs swaps groups instead of reusing
     * another case's slots. The Background tab reads the canvas string, not a background one.
     */
    public static final String jigsawTabLabel(JigsawTab tab, Composer composer, int changed) {
        composer.startReplaceableGroup(-1378199625);
        // Trace start and end are both guarded by isTraceInProgress, so they stay paired; adding
        // an early return between them would leave a trace event open.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1378199625, changed, -1, "com.drarinex.fire.taltavio.parts.label (GifJigsawPart.kt:376)");
        }
        String label;
        switch (tab) {
            case Ratio:
                composer.startReplaceableGroup(-1555046841);
                label = TaltaVioStrings.INSTANCE.getSameFrameRatioTab(composer, 6);
                composer.endReplaceableGroup();
                break;
            case Border:
                composer.startReplaceableGroup(-1555044888);
                label = TaltaVioStrings.INSTANCE.getSameFrameBorderTab(composer, 6);
                composer.endReplaceableGroup();
                break;
            case Background:
                composer.startReplaceableGroup(-1555042772);
                label = TaltaVioStrings.INSTANCE.getSameFrameCanvasTab(composer, 6);
                composer.endReplaceableGroup();
                break;
            case Playback:
                composer.startReplaceableGroup(-1555040598);
                label = TaltaVioStrings.INSTANCE.getSameFramePlaybackTab(composer, 6);
                composer.endReplaceableGroup();
                break;
            // Covers constants not listed above. It opens and closes an empty group first so the
            // group nesting is balanced before the exception leaves the function.
            default:
                composer.startReplaceableGroup(-1555048377);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The outer group is closed only after tracing ends and the label has been chosen; the
        // thrown branch never reaches it.
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * Same pattern as jigsawTabLabel, for SameFrameTab. The Clip tab reads the trim string and
     * Canvas-style naming differences are kept as they are.
     */
    public static final String sameFrameTabLabel(SameFrameTab tab, Composer composer, int changed) {
        composer.startReplaceableGroup(1304713914);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1304713914, changed, -1, "com.drarinex.fire.taltavio.parts.label (GifJigsawPart.kt:384)");
        }
        String label;
        switch (tab) {
            case Region:
                composer.startReplaceableGroup(-1555036312);
                label = TaltaVioStrings.INSTANCE.getSameFrameRegionTab(composer, 6);
                composer.endReplaceableGroup();
                break;
            case Framing:
                composer.startReplaceableGroup(-1555034295);
                label = TaltaVioStrings.INSTANCE.getSameFrameFramingTab(composer, 6);
                composer.endReplaceableGroup();
                break;
            case Clip:
                composer.startReplaceableGroup(-1555032346);
                label = TaltaVioStrings.INSTANCE.getSameFrameTrimTab(composer, 6);
                composer.endReplaceableGroup();
                break;
            case Transform:
                composer.startReplaceableGroup(-1555030325);
                label = TaltaVioStrings.INSTANCE.getSameFrameTransformTab(composer, 6);
                composer.endReplaceableGroup();
                break;
            // Covers constants not listed above, with the same balanced empty group before the
            // throw.
            default:
                composer.startReplaceableGroup(-1555037887);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * Forwards to applyCellAdjust with its arguments in the same order and returns its Unit.
     */
    public static Unit invokeCellAdjust(GifSameFrameContainers containers, SameFrameDivider divider, double current, EditorController controller, int value) {
        return applyCellAdjust(containers, divider, current, controller, value);
    }

    /**
     * Draws a column holding an editable integer slider row, plus a warning caption when the value
     * falls outside the range. defaultsFlag bits select defaults: 16 for divisor (1), 32 for
     * allowOutOfRange (false), 64 for modifier (Modifier.Companion), 128 for fixedDigits (0) and
     * 256 for showLabel (true). Every caller in this class passes 176, which is 16, 32 and 128, so
     * divisor, allowOutOfRange and fixedDigits take their defaults while modifier and showLabel
     * are supplied.
     */
    public static final void drawSameFrameNumber(final EditorController controller, final String label, final int value, final IntRange intRange, final int divisor, final boolean allowOutOfRange, final Modifier modifier, final int fixedDigits, final boolean showLabel, final Function1 onValueChange, Composer composer, final int changed, final int defaultsFlag) {
        Composer startRestartGroup = composer.startRestartGroup(-350222442);
        // Changed-flag bits per parameter; the body is skipped when none changed.
        int dirty = (defaultsFlag & 1) != 0 ? changed | 6 : ((changed & 6) == 0) ? changed | (startRestartGroup.changedInstance(controller) ? 4 : 2) : changed;
        // Each parameter follows the same rule. A defaulted parameter gets its bits set without a
        // comparison. If the caller's flags already cover the parameter, they are kept. Otherwise
        // the composer compares the parameter with its last value. For example, an undefaulted
        // label with clear caller bits adds 32 when it changed and 16 when it did not.
        int labelDefault = defaultsFlag & 2;
        if (labelDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(label) ? 32 : 16;
        }
        int valueDefault = defaultsFlag & 4;
        if (valueDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(value) ? 256 : 128;
        }
        int rangeDefault = defaultsFlag & 8;
        if (rangeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(intRange) ? 2048 : 1024;
        }
        int divisorDefault = defaultsFlag & 16;
        if (divisorDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(divisor) ? 16384 : 8192;
        }
        int allowOutOfRangeDefault = defaultsFlag & 32;
        if (allowOutOfRangeDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.changed(allowOutOfRange) ? 131072 : 65536;
        }
        int modifierDefault = defaultsFlag & 64;
        if (modifierDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 1048576 : 524288;
        }
        int fixedDigitsDefault = defaultsFlag & 128;
        if (fixedDigitsDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= startRestartGroup.changed(fixedDigits) ? 8388608 : 4194304;
        }
        int showLabelDefault = defaultsFlag & 256;
        if (showLabelDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= startRestartGroup.changed(showLabel) ? 67108864 : 33554432;
        }
        // Callers here put the same bits in changed for showLabel that the default path would set,
        // so showLabel is never compared even though it is passed explicitly as false.
        int onValueChangeDefault = defaultsFlag & 512;
        if (onValueChangeDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= startRestartGroup.changedInstance(onValueChange) ? 536870912 : 268435456;
        }
        // The raw arguments are copied first so that the restart lambda still has values to
        // capture when the body is skipped and the defaults below are never resolved.
        int divisorValue = divisor;
        boolean allowOutOfRangeValue = allowOutOfRange;
        Modifier modifierValue = modifier;
        int fixedDigitsValue = fixedDigits;
        boolean showLabelValue = showLabel;
        // The body is skipped only when the masked dirty bits match the all-unchanged pattern and
        // the composer allows skipping. In that case skipToGroupEnd keeps the previous output.
        if ((dirty & 306783379) == 306783378 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the drawing path. For example, a caller passing
            // divisor 0 with bit 16 set ends up with divisorValue 1.
            divisorValue = divisorDefault != 0 ? 1 : divisor;
            allowOutOfRangeValue = allowOutOfRangeDefault != 0 ? false : allowOutOfRange;
            modifierValue = modifierDefault != 0 ? Modifier.Companion : modifier;
            fixedDigitsValue = fixedDigitsDefault != 0 ? 0 : fixedDigits;
            showLabelValue = showLabelDefault != 0 ? true : showLabel;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-350222442, dirty, -1, "com.drarinex.fire.taltavio.parts.GifSameFrameNumber (GifJigsawPart.kt:357)");
            }
            // Sets up a column with extra-small spacing and start alignment. The measure policy is
            // computed before the node is created.
            Arrangement.HorizontalOrVertical columnArrangement = Arrangement.INSTANCE.o(Spacing.INSTANCE.getXS(startRestartGroup, Spacing.$stable));
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifierValue);
            // A composer without an applier cannot emit layout nodes, so invalidApplier is called
            // before any node work starts.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A new layout node is created only while the composer is inserting. On later
            // compositions the existing node is reused through useNode.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Pushes the measure policy and composition locals onto the node. The key hash is
            // written only when inserting or when it differs from the remembered one, which avoids
            // repeated writes.
            Composer updater = Updater.a(startRestartGroup);
            Updater.b(updater, columnPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.b(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            // Applies the caller's modifier (or Modifier.Companion) to the column node before its
            // children are emitted.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The slider spec takes the range's first and last values, the resolved divisor and
            // fixedDigits, and a value that is 0 when the divisor is 1 and 3 otherwise. Clamp is
            // chosen unless out-of-range input is allowed, in which case Preserve is used. With
            // this class's callers, divisorValue is always 1, so that value is always 0 and the
            // policy is always Clamp.
            GifEditableIntSliderSpec gifEditableIntSliderSpec = new GifEditableIntSliderSpec(label, intRange.getFirst(), intRange.getLast(), 0, 0, null, null, false, null, divisorValue, fixedDigitsValue, divisorValue == 1 ? 0 : 3, false, true, allowOutOfRangeValue ? InputPolicy.Preserve : InputPolicy.Clamp, showLabelValue, 4600, null);
            // Remembers a callback that dispatches BeginTransaction. It is rebuilt only when the
            // controller instance changes, so the row gets a stable lambda across recompositions.
            startRestartGroup.startReplaceableGroup(541211097);
            boolean controllerChanged = startRestartGroup.changedInstance(controller);
            Object rememberedStart = startRestartGroup.rememberedValue();
            if (controllerChanged || rememberedStart == Composer.Companion.getEmpty()) {
                rememberedStart = (Function0) () -> dispatchFirstFrameAction(controller);
                startRestartGroup.updateRememberedValue(rememberedStart);
            }
            Function0 function0 = (Function0) rememberedStart;
            startRestartGroup.endReplaceableGroup();
            // The matching remembered callback dispatches EndTransaction. It is keyed the same
            // way, on the controller instance alone.
            startRestartGroup.startReplaceableGroup(541215867);
            boolean controllerChanged2 = startRestartGroup.changedInstance(controller);
            Object rememberedEnd = startRestartGroup.rememberedValue();
            if (controllerChanged2 || rememberedEnd == Composer.Companion.getEmpty()) {
                rememberedEnd = (Function0) () -> dispatchLastFrameAction(controller);
                startRestartGroup.updateRememberedValue(rememberedEnd);
            }
            Function0 function02 = (Function0) rememberedEnd;
            startRestartGroup.endReplaceableGroup();
            // Passes the value, the spec, a null third argument, the begin and end callbacks and
            // onValueChange to the row. The flag expression moves value's dirty bits into the
            // first parameter slot and onValueChange's bits into the sixth.
            EditableIntSliderRows.showEditableIntSliderRow(value, gifEditableIntSliderSpec, null, function0, function02, onValueChange, startRestartGroup, ((dirty >> 6) & 14) | ((dirty >> 12) & 458752), 4);
            startRestartGroup.startReplaceableGroup(541220185);
            // The warning appears only when out-of-range input is allowed and the value lies
            // outside the inclusive range on either side. With Clamp, the caption never shows.
            if (allowOutOfRangeValue && (value > intRange.getLast() || intRange.getFirst() > value)) {
                TaltaVioStrings taltaVioStrings = TaltaVioStrings.INSTANCE;
                // The range limits are divided by the divisor as doubles before formatting. For
                // example, a range of 0..1000 with divisor 10 passes 0.0 and 100.0 to
                // sameFrameInputRange.
                double divisorAsDouble = divisorValue;
                // Shifting dirty right by 3 moves label's flag bits into the first slot that
                // sameFrameInputRange expects. The caption uses the caption style and the theme's
                // warning color.
                MmComponents.mmText(taltaVioStrings.sameFrameInputRange(label, intRange.getFirst() / divisorAsDouble, intRange.getLast() / divisorAsDouble, startRestartGroup, ((dirty >> 3) & 14) | 3072), null, TextStyleType.Caption, 0, AppTheme.INSTANCE.getWarningColor(startRestartGroup, AppTheme.$stable), 0, startRestartGroup, 384, 42);
            }
            // Closes the warning group, the content group, the node, and then the two layout
            // groups, in the reverse order of their opening; these must stay paired with the
            // starts above.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is nothing to register. Otherwise the scope
        // receives a lambda that calls renderSameFrameNumber with the same inputs.
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // The captured values are the resolved ones when the body ran, and the raw arguments
            // when it was skipped. defaultsFlag is passed along too, so defaulted parameters are
            // resolved again on restart anyway.
            final int capturedDivisor = divisorValue;
            final boolean capturedAllowOutOfRange = allowOutOfRangeValue;
            final Modifier capturedModifier = modifierValue;
            final int capturedFixedDigits = fixedDigitsValue;
            final boolean capturedShowLabel = showLabelValue;
            scope.updateScope((nextComposer, force) -> renderSameFrameNumber(controller, label, value, intRange, capturedDivisor, capturedAllowOutOfRange, capturedModifier, capturedFixedDigits, capturedShowLabel, onValueChange, changed, defaultsFlag, (Composer) nextComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * Begin callback for the slider row. It wraps BeginTransaction in EditSameFrame and sends it
     * through the controller.
     */
    public static final Unit dispatchFirstFrameAction(EditorController controller) {
        controller.dispatchAction(new EditorAction.EditSameFrame(GifEditCommand.BeginTransaction.INSTANCE));
        return Unit.INSTANCE;
    }

    /**
     * End callback for the slider row. It sends EndTransaction, the counterpart of
     * dispatchFirstFrameAction.
     */
    public static final Unit dispatchLastFrameAction(EditorController controller) {
        controller.dispatchAction(new EditorAction.EditSameFrame(GifEditCommand.EndTransaction.INSTANCE));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for drawSameFrameNumber. It forces bit 1 into the original changed flags
     * through updateChangedFlags and keeps the original defaultsFlag. The composer's own flag
     * argument is ignored.
     */
    public static final Unit renderSameFrameNumber(EditorController controller, String label, int value, IntRange intRange, int divisor, boolean allowOutOfRange, Modifier modifier, int fixedDigits, boolean showLabel, Function1 onValueChange, int changed, int defaultsFlag, Composer composer, int changed1) {
        drawSameFrameNumber(controller, label, value, intRange, divisor, allowOutOfRange, modifier, fixedDigits, showLabel, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsFlag);
        return Unit.INSTANCE;
    }

    /**
     * Draws the region controls for the instance whose id is instanceId. First comes a full-width
     * row with the cell's size caption and an optional reset button. Then, for windowed layouts
     * whose instance is past the first, there are X, Y, width and height sliders for that
     * instance's window. In every other case, sliders are shown for each divider bordering the
     * cell, or a fixed-region caption if there are none. Every exit path closes the restart group
     * and registers one of the three recompose helpers.
     */
    public static final void drawSameFrameRegionEditor(final EditorController controller, final GifSameFrameProject project, final long instanceId, Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1726644466);
        // Three parameters occupy three flag slots. Controller and project are compared by
        // instance, and instanceId is compared by value.
        int dirty = (changed & 6) == 0 ? changed | (startRestartGroup.changedInstance(controller) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(project) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(instanceId) ? 256 : 128;
        }
        // Skips the whole editor when none of controller, project or instanceId changed and the
        // composer allows skipping.
        if ((dirty & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1726644466, dirty, -1, "com.drarinex.fire.taltavio.parts.SameFrameRegionEditor (GifJigsawPart.kt:277)");
            }
            // The plan is remembered and recomputed only when project compares unequal to the
            // previous one. createPlan receives false, and the null argument takes its default.
            startRestartGroup.startReplaceableGroup(1954829277);
            boolean projectChanged = startRestartGroup.changed(project);
            Object rememberedPlan = startRestartGroup.rememberedValue();
            if (projectChanged || rememberedPlan == Composer.Companion.getEmpty()) {
                Object planResult = GifSameFrameSupportKt.createPlan$default(project, false, null, 4, null);
                // A failed plan result is remembered as null.
                rememberedPlan = (GifSameFramePlan) (Result.g(planResult) ? null : planResult);
                startRestartGroup.updateRememberedValue(rememberedPlan);
            }
            GifSameFramePlan gifSameFramePlan = (GifSameFramePlan) rememberedPlan;
            startRestartGroup.endReplaceableGroup();
            // Without a plan, nothing is drawn. The trace and restart group still have to be
            // closed before returning, and recomposeRegionEditor is registered so that a later
            // project change can try again.
            if (gifSameFramePlan == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope planScope = startRestartGroup.endRestartGroup();
                if (planScope != null) {
                    planScope.updateScope((nextComposer, force) -> recomposeRegionEditor(controller, project, instanceId, changed, (Composer) nextComposer, ((Integer) force).intValue()));
                    return;
                }
                return;
            }
            // Linear search for the selected instance's position in project order. For ids 7, 12
            // and 30, an instanceId of 12 gives 1. If the id is absent, position becomes -1.
            Iterator instanceIterator = project.getInstances().iterator();
            int position = 0;
            while (true) {
                if (!instanceIterator.hasNext()) {
                    position = -1;
                    break;
                } else if (((GifSameFrameInstance) instanceIterator.next()).getId() == instanceId) {
                    break;
                } else {
                    position++;
                }
            }
            // index is final because the remembered lambdas below capture it. A value of -1 yields
            // no cell plan, no window branch, and dividers matched against -1.
            final int index = position;
            // Containers are rebuilt on every composition and are not remembered. Each slider
            // callback keys on this instance, so those callbacks are rebuilt whenever the
            // containers are.
            final GifSameFrameContainers planContainers = GifSameFrameLayoutKt.planContainers(project, gifSameFramePlan);
            startRestartGroup.startReplaceableGroup(1954837021);
            // Whether the project differs from its unedited layout is remembered under the same
            // project key as the plan. It is used only to enable the reset button.
            boolean modifiedChanged = startRestartGroup.changed(project);
            Object rememberedModified = startRestartGroup.rememberedValue();
            if (modifiedChanged || rememberedModified == Composer.Companion.getEmpty()) {
                rememberedModified = GifSameFrameLayoutKt.isModified(project);
                startRestartGroup.updateRememberedValue(rememberedModified);
            }
            boolean modified = ((Boolean) rememberedModified).booleanValue();
            startRestartGroup.endReplaceableGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The top row fills the width, centers its children vertically and spaces them by
            // extra-small spacing. The same node-emitting sequence used in drawSameFrameNumber is
            // repeated here.
            Modifier fillWidth = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical rowArrangement = arrangement.o(Spacing.INSTANCE.getXS(startRestartGroup, Spacing.$stable));
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap rowLocals = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 rowConstructor = nodeFactory.getConstructor();
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(fillWidth);
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = Updater.a(startRestartGroup);
            Updater.b(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.b(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A weight of 1 lets the caption box take all width the reset button leaves, which
            // pushes the button to the row's end.
            Modifier boxModifier = RowScope.weight$default(rowScope, modifierCompanion, 1.0f, false, 2, null);
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap boxLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Function0 boxConstructor = nodeFactory.getConstructor();
            Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(boxConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = Updater.a(startRestartGroup);
            Updater.b(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.b(boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // getOrNull returns null for an index of -1 or an index past the plan's cells, and in
            // that case the size caption is skipped.
            GifSameFrameCellPlan gifSameFrameCellPlan = (GifSameFrameCellPlan) CollectionsKt.getOrNull(gifSameFramePlan.getCells(), index);
            GifSameFrameRect framingBounds = gifSameFrameCellPlan != null ? gifSameFrameCellPlan.getFramingBounds() : null;
            startRestartGroup.startReplaceableGroup(-1475078308);
            if (framingBounds != null) {
                // The size is shown as rounded percentages of the container bounds. For example,
                // framing 240 by 135 in a 480 by 270 container gives 50 and 50.
                MmComponents.mmText(TaltaVioStrings.INSTANCE.sameFrameRegionSize(MathKt.roundToInt((100.0d * framingBounds.getWidth()) / gifSameFramePlan.getContainerBounds().getWidth()), MathKt.roundToInt((100.0d * framingBounds.getHeight()) / gifSameFramePlan.getContainerBounds().getHeight()), startRestartGroup, 384), null, TextStyleType.Caption, 0, AppTheme.INSTANCE.getCaptionColor(startRestartGroup, AppTheme.$stable), 0, startRestartGroup, 384, 42);
                Unit unit = Unit.INSTANCE;
            }
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.startReplaceableGroup(446973919);
            // The reset button appears only when the layout supports the current instance count.
            if (GifSameFrameLayoutKt.supportsCount(project.getLayout(), project.getInstances().size())) {
                // The button is enabled only when the session is editing and the project is
                // modified, so it stays visible but inactive in every other case.
                boolean resetEnabled = controller.getSession().isEditing() && modified;
                startRestartGroup.startReplaceableGroup(446979704);
                boolean controllerChanged = startRestartGroup.changedInstance(controller);
                Object resetCallback = startRestartGroup.rememberedValue();
                if (controllerChanged || resetCallback == Composer.Companion.getEmpty()) {
                    resetCallback = (Function0) () -> dispatchRegionAction(controller);
                    startRestartGroup.updateRememberedValue(resetCallback);
                }
                Function0 onReset = (Function0) resetCallback;
                startRestartGroup.endReplaceableGroup();
                // Adapts the remembered Function0 through a method reference. The null third
                // argument and the flag values 0 and 4 are passed as they are.
                GifPartComponents.obbeMexResetButton(resetEnabled, (kotlin.jvm.functions.Function0) onReset::invoke, null, TaltaVioStrings.INSTANCE.getSameFrameResetAllRegions(startRestartGroup, 6), startRestartGroup, 0, 4);
            }
            startRestartGroup.endReplaceableGroup();
            // Closes the reset group, the row's content group, the row node and its two layout
            // groups; the box groups were closed above.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // Windowed layouts edit the window before the selected instance; other layouts edit the dividers around it.
            if (project.getLayout().usesWindows() && index > 0) {
                // Instance 0 owns no window, so the instance at index k edits window k-1. For
                // example, index 2 reads windows[1].
                startRestartGroup.startReplaceableGroup(471720033);
                final GifSameFrameWindow gifSameFrameWindow = (GifSameFrameWindow) CollectionsKt.getOrNull(planContainers.getWindows(), index - 1);
                // A missing window ends this branch early. Its replaceable group is closed, the
                // trace and restart group end, and recomposeSameFrameRegionUpdate is registered,
                // so no slider column is emitted.
                if (gifSameFrameWindow == null) {
                    startRestartGroup.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    ScopeUpdateScope windowScope = startRestartGroup.endRestartGroup();
                    if (windowScope != null) {
                        windowScope.updateScope((nextComposer, force) -> recomposeSameFrameRegionUpdate(controller, project, instanceId, changed, (Composer) nextComposer, ((Integer) force).intValue()));
                        return;
                    }
                    return;
                }
                // The slider column uses half the extra-small spacing between its two rows.
                Arrangement.HorizontalOrVertical columnArrangement = arrangement.o(Dp.B(Spacing.INSTANCE.getXS(startRestartGroup, Spacing.$stable) / 2));
                startRestartGroup.startReplaceableGroup(-483455358);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap columnLocals = startRestartGroup.getCurrentCompositionLocalMap();
                Function0 columnConstructor = nodeFactory.getConstructor();
                Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
                if (startRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(columnConstructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer columnUpdater = Updater.a(startRestartGroup);
                Updater.b(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
                Updater.b(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
                Function2 columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                    columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                }
                columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The first row holds the X and Y sliders, each weighted 1 so that they split the
                // width evenly.
                Modifier positionRowModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
                Arrangement.HorizontalOrVertical positionArrangement = arrangement.o(Spacing.INSTANCE.getSmall(startRestartGroup, Spacing.$stable));
                startRestartGroup.startReplaceableGroup(693286680);
                MeasurePolicy positionPolicy = RowKt.rowMeasurePolicy(positionArrangement, alignment.getTop(), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(-1323940314);
                int positionKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap positionLocals = startRestartGroup.getCurrentCompositionLocalMap();
                Function0 positionConstructor = nodeFactory.getConstructor();
                Function3 positionMaterializer = LayoutKt.modifierMaterializerOf(positionRowModifier);
                if (startRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(positionConstructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer positionUpdater = Updater.a(startRestartGroup);
                Updater.b(positionUpdater, positionPolicy, nodeFactory.getSetMeasurePolicy());
                Updater.b(positionUpdater, positionLocals, nodeFactory.getSetResolvedCompositionLocals());
                Function2 positionSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (positionUpdater.getInserting() || !Intrinsics.areEqual(positionUpdater.rememberedValue(), Integer.valueOf(positionKeyHash))) {
                    positionUpdater.updateRememberedValue(Integer.valueOf(positionKeyHash));
                    positionUpdater.apply(Integer.valueOf(positionKeyHash), positionSetKeyHash);
                }
                positionMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(2058660585);
                TaltaVioStrings taltaVioStrings = TaltaVioStrings.INSTANCE;
                String sameFrameWindowX = taltaVioStrings.getSameFrameWindowX(startRestartGroup, 6);
                // The window's X position is stored as a fraction and shown as a rounded percent,
                // so 0.25 shows as 25, within a range of 0 to 100.
                int xPercent = MathKt.roundToInt(gifSameFrameWindow.getX() * 100.0d);
                IntRange xRange = new IntRange(0, 100);
                Modifier xModifier = RowScope.weight$default(rowScope, modifierCompanion, 1.0f, false, 2, null);
                startRestartGroup.startReplaceableGroup(-1475028175);
                // The callback is rebuilt when the containers, controller, index or window change,
                // so it never computes a delta from a stale window position.
                boolean xChanged = startRestartGroup.changedInstance(planContainers) | startRestartGroup.changedInstance(controller) | startRestartGroup.changed(index) | startRestartGroup.changed(gifSameFrameWindow);
                Object rememberedX = startRestartGroup.rememberedValue();
                if (xChanged || rememberedX == Composer.Companion.getEmpty()) {
                    // nudgeWindowX turns the chosen percent into a horizontal move delta relative
                    // to the window's current X.
                    rememberedX = (Function1) newValue -> nudgeWindowX(gifSameFrameWindow, planContainers, index, controller, ((Integer) newValue).intValue());
                    startRestartGroup.updateRememberedValue(rememberedX);
                }
                Function1 onXChange = (Function1) rememberedX;
                startRestartGroup.endReplaceableGroup();
                // Passes divisor 0 with defaults mask 176, so the slider uses divisor 1, clamps
                // its input and uses zero fixed digits. The slider's label is hidden because
                // showLabel is false. (dirty & 14) forwards the controller's flag bits.
                drawSameFrameNumber(controller, sameFrameWindowX, xPercent, xRange, 0, false, xModifier, 0, false, onXChange, startRestartGroup, (dirty & 14) | 100663296, 176);
                String sameFrameWindowY = taltaVioStrings.getSameFrameWindowY(startRestartGroup, 6);
                // Y follows the same percent conversion as X. Its callback keys on the same four
                // values and nudges vertically.
                int yPercent = MathKt.roundToInt(gifSameFrameWindow.getY() * 100.0d);
                IntRange yRange = new IntRange(0, 100);
                Modifier yModifier = RowScope.weight$default(rowScope, modifierCompanion, 1.0f, false, 2, null);
                startRestartGroup.startReplaceableGroup(-1475018863);
                boolean yChanged = startRestartGroup.changedInstance(planContainers) | startRestartGroup.changedInstance(controller) | startRestartGroup.changed(index) | startRestartGroup.changed(gifSameFrameWindow);
                Object rememberedY = startRestartGroup.rememberedValue();
                if (yChanged || rememberedY == Composer.Companion.getEmpty()) {
                    rememberedY = (Function1) newValue -> nudgeWindowY(gifSameFrameWindow, planContainers, index, controller, ((Integer) newValue).intValue());
                    startRestartGroup.updateRememberedValue(rememberedY);
                }
                Function1 onYChange = (Function1) rememberedY;
                startRestartGroup.endReplaceableGroup();
                // The Y slider shares the same defaults and flags as X, so both sliders clamp to 0
                // to 100.
                drawSameFrameNumber(controller, sameFrameWindowY, yPercent, yRange, 0, false, yModifier, 0, false, onYChange, startRestartGroup, (dirty & 14) | 100663296, 176);
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                // The second row holds the width and height sliders, with the same spacing and
                // weighting as the position row.
                Modifier sizeRowModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
                Arrangement.HorizontalOrVertical sizeArrangement = arrangement.o(Spacing.INSTANCE.getSmall(startRestartGroup, Spacing.$stable));
                startRestartGroup.startReplaceableGroup(693286680);
                MeasurePolicy sizePolicy = RowKt.rowMeasurePolicy(sizeArrangement, alignment.getTop(), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(-1323940314);
                int sizeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap sizeLocals = startRestartGroup.getCurrentCompositionLocalMap();
                Function0 sizeConstructor = nodeFactory.getConstructor();
                Function3 sizeMaterializer = LayoutKt.modifierMaterializerOf(sizeRowModifier);
                if (startRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(sizeConstructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer sizeUpdater = Updater.a(startRestartGroup);
                Updater.b(sizeUpdater, sizePolicy, nodeFactory.getSetMeasurePolicy());
                Updater.b(sizeUpdater, sizeLocals, nodeFactory.getSetResolvedCompositionLocals());
                Function2 sizeSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (sizeUpdater.getInserting() || !Intrinsics.areEqual(sizeUpdater.rememberedValue(), Integer.valueOf(sizeKeyHash))) {
                    sizeUpdater.updateRememberedValue(Integer.valueOf(sizeKeyHash));
                    sizeUpdater.apply(Integer.valueOf(sizeKeyHash), sizeSetKeyHash);
                }
                sizeMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(2058660585);
                String sameFrameWindowWidth = taltaVioStrings.getSameFrameWindowWidth(startRestartGroup, 6);
                int widthPercent = MathKt.roundToInt(gifSameFrameWindow.getWidth() * 100.0d);
                // Width is limited to between 10 and 100 percent, so the slider cannot shrink the
                // window below a tenth.
                IntRange widthRange = new IntRange(10, 100);
                Modifier widthModifier = RowScope.weight$default(rowScope, modifierCompanion, 1.0f, false, 2, null);
                startRestartGroup.startReplaceableGroup(-1475005546);
                boolean widthChanged = startRestartGroup.changedInstance(planContainers) | startRestartGroup.changedInstance(controller) | startRestartGroup.changed(index) | startRestartGroup.changed(gifSameFrameWindow);
                Object rememberedWidth = startRestartGroup.rememberedValue();
                if (widthChanged || rememberedWidth == Composer.Companion.getEmpty()) {
                    // resizeWindowWidth drags the Right handle by the difference between the
                    // chosen percent and the current width.
                    rememberedWidth = (Function1) newValue -> resizeWindowWidth(gifSameFrameWindow, planContainers, index, controller, ((Integer) newValue).intValue());
                    startRestartGroup.updateRememberedValue(rememberedWidth);
                }
                Function1 onWidthChange = (Function1) rememberedWidth;
                startRestartGroup.endReplaceableGroup();
                drawSameFrameNumber(controller, sameFrameWindowWidth, widthPercent, widthRange, 0, false, widthModifier, 0, false, onWidthChange, startRestartGroup, (dirty & 14) | 100663296, 176);
                String sameFrameWindowHeight = taltaVioStrings.getSameFrameWindowHeight(startRestartGroup, 6);
                int heightPercent = MathKt.roundToInt(gifSameFrameWindow.getHeight() * 100.0d);
                // Height uses the same lower limit of 10 as width, and its changes go through the
                // Bottom handle.
                IntRange heightRange = new IntRange(10, 100);
                Modifier heightModifier = RowScope.weight$default(rowScope, modifierCompanion, 1.0f, false, 2, null);
                startRestartGroup.startReplaceableGroup(-1474995720);
                boolean heightChanged = startRestartGroup.changedInstance(planContainers) | startRestartGroup.changedInstance(controller) | startRestartGroup.changed(index) | startRestartGroup.changed(gifSameFrameWindow);
                Object rememberedHeight = startRestartGroup.rememberedValue();
                if (heightChanged || rememberedHeight == Composer.Companion.getEmpty()) {
                    rememberedHeight = (Function1) newValue -> resizeWindowHeight(gifSameFrameWindow, planContainers, index, controller, ((Integer) newValue).intValue());
                    startRestartGroup.updateRememberedValue(rememberedHeight);
                }
                Function1 onHeightChange = (Function1) rememberedHeight;
                startRestartGroup.endReplaceableGroup();
                drawSameFrameNumber(controller, sameFrameWindowHeight, heightPercent, heightRange, 0, false, heightModifier, 0, false, onHeightChange, startRestartGroup, (dirty & 14) | 100663296, 176);
                // Closes the size row's content group, node and layout groups, then the column's
                // groups and node, and finally the window branch group.
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
            } else {
                // Non-windowed layouts, and windowed layouts on the first instance, edit the
                // dividers next to the cell.
                startRestartGroup.startReplaceableGroup(473453615);
                Iterable dividers = GifSameFrameLayoutKt.buildDividers(project, gifSameFramePlan);
                ArrayList matchingDividers = new ArrayList();
                // Keeps each divider whose leading or trailing cell list contains the selected
                // index, so a cell in the middle of a row usually gets two dividers.
                for (Object candidate : dividers) {
                    if (((SameFrameDivider) candidate).getLeadingCells().contains(index) || ((SameFrameDivider) candidate).getTrailingCells().contains(index)) {
                        matchingDividers.add(candidate);
                    }
                }
                // With no bordering divider, the region cannot be resized, and a caption says so
                // in place of sliders.
                if (matchingDividers.isEmpty()) {
                    startRestartGroup.startReplaceableGroup(1954937792);
                    MmComponents.mmText(TaltaVioStrings.INSTANCE.getSameFrameFixedRegion(startRestartGroup, 6), null, TextStyleType.Caption, 0, AppTheme.INSTANCE.getCaptionColor(startRestartGroup, AppTheme.$stable), 0, startRestartGroup, 384, 42);
                    startRestartGroup.endReplaceableGroup();
                } else {
                    startRestartGroup.startReplaceableGroup(1954943091);
                    Arrangement.HorizontalOrVertical columnArrangement = arrangement.o(Spacing.INSTANCE.getXS(startRestartGroup, Spacing.$stable));
                    startRestartGroup.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), startRestartGroup, 0);
                    startRestartGroup.startReplaceableGroup(-1323940314);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                    CompositionLocalMap columnLocals = startRestartGroup.getCurrentCompositionLocalMap();
                    Function0 columnConstructor = nodeFactory.getConstructor();
                    Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
                    if (startRestartGroup.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    startRestartGroup.startReusableNode();
                    if (startRestartGroup.getInserting()) {
                        startRestartGroup.createNode(columnConstructor);
                    } else {
                        startRestartGroup.useNode();
                    }
                    Composer columnUpdater = Updater.a(startRestartGroup);
                    Updater.b(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
                    Updater.b(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
                    Function2 columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                        columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                    }
                    columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
                    startRestartGroup.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    startRestartGroup.startReplaceableGroup(447061861);
                    // Two divider sliders per row.
                    Iterator rowsIterator = CollectionsKt.chunked(matchingDividers, 2).iterator();
                    // chunked(2) pairs the dividers into rows. For example, three dividers give a
                    // row of two and a row of one, and the lone slider fills its row through its
                    // weight.
                    while (rowsIterator.hasNext()) {
                        List dividerRow = (List) rowsIterator.next();
                        Modifier dividerRowModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
                        Arrangement.HorizontalOrVertical dividerRowArrangement = arrangement.o(Spacing.INSTANCE.getSmall(startRestartGroup, Spacing.$stable));
                        startRestartGroup.startReplaceableGroup(693286680);
                        MeasurePolicy dividerRowPolicy = RowKt.rowMeasurePolicy(dividerRowArrangement, alignment.getTop(), startRestartGroup, 0);
                        startRestartGroup.startReplaceableGroup(-1323940314);
                        int dividerRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                        CompositionLocalMap dividerRowLocals = startRestartGroup.getCurrentCompositionLocalMap();
                        Function0 dividerRowConstructor = nodeFactory.getConstructor();
                        Function3 dividerRowMaterializer = LayoutKt.modifierMaterializerOf(dividerRowModifier);
                        if (startRestartGroup.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        startRestartGroup.startReusableNode();
                        if (startRestartGroup.getInserting()) {
                            startRestartGroup.createNode(dividerRowConstructor);
                        } else {
                            startRestartGroup.useNode();
                        }
                        Composer dividerRowUpdater = Updater.a(startRestartGroup);
                        Updater.b(dividerRowUpdater, dividerRowPolicy, nodeFactory.getSetMeasurePolicy());
                        Updater.b(dividerRowUpdater, dividerRowLocals, nodeFactory.getSetResolvedCompositionLocals());
                        Function2 dividerRowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                        if (dividerRowUpdater.getInserting() || !Intrinsics.areEqual(dividerRowUpdater.rememberedValue(), Integer.valueOf(dividerRowKeyHash))) {
                            dividerRowUpdater.updateRememberedValue(Integer.valueOf(dividerRowKeyHash));
                            dividerRowUpdater.apply(Integer.valueOf(dividerRowKeyHash), dividerRowSetKeyHash);
                        }
                        dividerRowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
                        startRestartGroup.startReplaceableGroup(2058660585);
                        RowScopeInstance dividerRowScope = RowScopeInstance.INSTANCE;
                        startRestartGroup.startReplaceableGroup(-731126896);
                        for (SameFrameDivider sameFrameDivider : (Iterable<SameFrameDivider>) dividerRow) {
                            // current is the divider's position as a cumulative fraction of its
                            // group. For fractions 0.3, 0.5 and 0.2 and divider index 0, current
                            // is 0.3.
                            List fractions = planContainers.getListFor(sameFrameDivider.getGroup());
                            double current = CollectionsKt.sumOfDouble(CollectionsKt.take(fractions, sameFrameDivider.getIndex() + 1));
                            // Keeps each neighbouring cell at least this fraction wide.
                            double minGap = Math.max(0.1d, 1.0d / sameFrameDivider.getAvailableLength());
                            TaltaVioStrings taltaVioStrings2 = TaltaVioStrings.INSTANCE;
                            // The label uses the divider's orientation and its one-based number.
                            String sameFrameDividerLabel = taltaVioStrings2.sameFrameDividerLabel(sameFrameDivider.isVertical(), sameFrameDivider.getIndex() + 1, startRestartGroup, 384);
                            // The lower bound is the sum before the divider's cell plus minGap,
                            // and the upper bound is the sum through the next cell minus minGap,
                            // never below the lower bound. With fractions 0.3, 0.5, 0.2, index 0
                            // and availableLength 4, minGap is 0.25, giving a range of 25 to 55
                            // with current 30.
                            int minPercent = MathKt.roundToInt((CollectionsKt.sumOfDouble(CollectionsKt.take(fractions, sameFrameDivider.getIndex())) + minGap) * 100.0d);
                            int maxPercent = Math.max(minPercent, MathKt.roundToInt((CollectionsKt.sumOfDouble(CollectionsKt.take(fractions, sameFrameDivider.getIndex() + 2)) - minGap) * 100.0d));
                            int currentPercent = MathKt.roundToInt(current * 100.0d);
                            IntRange dividerRange = new IntRange(minPercent, maxPercent);
                            Modifier dividerModifier = RowScope.weight$default(dividerRowScope, modifierCompanion, 1.0f, false, 2, null);
                            startRestartGroup.startReplaceableGroup(-459380245);
                            // The key includes current, so after a divider moves, the callback is
                            // rebuilt with the new starting position.
                            boolean dividerChanged = startRestartGroup.changedInstance(planContainers) | startRestartGroup.changedInstance(controller) | startRestartGroup.changedInstance(sameFrameDivider) | startRestartGroup.changed(current);
                            Object rememberedAdjust = startRestartGroup.rememberedValue();
                            if (dividerChanged || rememberedAdjust == Composer.Companion.getEmpty()) {
                                // A CellAdjustFunction is built from the containers, the divider,
                                // its current position and the controller, and remembered as this
                                // slider's value callback.
                                rememberedAdjust = (Function1) new CellAdjustFunction(planContainers, sameFrameDivider, current, controller);
                                startRestartGroup.updateRememberedValue(rememberedAdjust);
                            }
                            Function1 onDividerChange = (Function1) rememberedAdjust;
                            startRestartGroup.endReplaceableGroup();
                            // Divider sliders use the same defaults mask and flags as the window
                            // sliders, so values are clamped to the computed range.
                            drawSameFrameNumber(controller, sameFrameDividerLabel, currentPercent, dividerRange, 0, false, dividerModifier, 0, false, onDividerChange, startRestartGroup, (dirty & 14) | 100663296, 176);
                        }
                        startRestartGroup.endReplaceableGroup();
                        startRestartGroup.endReplaceableGroup();
                        startRestartGroup.endNode();
                        startRestartGroup.endReplaceableGroup();
                        startRestartGroup.endReplaceableGroup();
                    }
                    // Closes the divider-row loop group, the column's content group, node and
                    // layout groups, and then the non-empty branch group.
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.endNode();
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.endReplaceableGroup();
                }
                // Closes the divider branch group opened before buildDividers.
                startRestartGroup.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The normal exit registers recomposeSameFrameRegion. Early exits register their own
        // helpers, so exactly one scope update runs per path.
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> recomposeSameFrameRegion(controller, project, instanceId, changed, (Composer) nextComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * Resizes or moves the window at the given container index with the chosen handle and deltas,
     * then lets commitContainerChange decide whether to dispatch.
     */
    public static final void applyContainerMove(GifSameFrameContainers gifSameFrameContainers, int i, EditorController controller, GifWindowHandle gifWindowHandle, double dx, double dy) {
        commitContainerChange(gifSameFrameContainers, controller, GifSameFrameLayoutKt.resizeWindow(gifSameFrameContainers, i, gifWindowHandle, dx, dy));
    }

    /**
     * Bit 16 zeros dx and bit 32 zeros dy before forwarding; the trailing Object is not read.
     * Callers here always zero the axis they left at 0.0.
     */
    public static void applyContainerMoveDefault(GifSameFrameContainers gifSameFrameContainers, int i, EditorController controller, GifWindowHandle gifWindowHandle, double dx, double dy, int i2, Object obj) {
        if ((i2 & 16) != 0) {
            dx = 0.0d;
        }
        if ((i2 & 32) != 0) {
            dy = 0.0d;
        }
        applyContainerMove(gifSameFrameContainers, i, controller, gifWindowHandle, dx, dy);
    }

    /**
     * Returns without dispatching when the new containers match the old ones, for example when a
     * slider reports the value it already shows.
     */
    public static final void commitContainerChange(GifSameFrameContainers before, EditorController controller, GifSameFrameContainers after) {
        if (GifSameFrameLayoutKt.containersMatch(after, before)) {
            return;
        }
        controller.dispatchAction(new EditorAction.EditSameFrame(new GifEditCommand.Containers(after)));
    }

    /**
     * Restart entry for the missing-plan exit. Like the other helpers, it redraws with the changed
     * flags passed through updateChangedFlags.
     */
    public static final Unit recomposeRegionEditor(EditorController controller, GifSameFrameProject project, long instanceId, int changed, Composer composer, int changed1) {
        drawSameFrameRegionEditor(controller, project, instanceId, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The delta is the target fraction minus the current X. For example, a slider value of 40 with
     * X 0.25 moves the window by 0.15 horizontally through the Move handle.
     */
    public static final Unit nudgeWindowX(GifSameFrameWindow window, GifSameFrameContainers containers, int index, EditorController controller, int i) {
        applyContainerMoveDefault(containers, index, controller, GifWindowHandle.Move, (i / 100.0d) - window.getX(), 0.0d, 32, null);
        return Unit.INSTANCE;
    }

    /**
     * Vertical counterpart of nudgeWindowX. Mask 16 forces dx to 0 and only dy carries the
     * difference.
     */
    public static final Unit nudgeWindowY(GifSameFrameWindow window, GifSameFrameContainers containers, int index, EditorController controller, int i) {
        applyContainerMoveDefault(containers, index, controller, GifWindowHandle.Move, 0.0d, (i / 100.0d) - window.getY(), 16, null);
        return Unit.INSTANCE;
    }

    /**
     * A slider value of 60 with width 0.5 drags the Right handle by 0.1. The window index passed
     * on is the same one the slider was built for.
     */
    public static final Unit resizeWindowWidth(GifSameFrameWindow window, GifSameFrameContainers containers, int index, EditorController controller, int i) {
        applyContainerMoveDefault(containers, index, controller, GifWindowHandle.Right, (i / 100.0d) - window.getWidth(), 0.0d, 32, null);
        return Unit.INSTANCE;
    }

    /**
     * The Bottom handle changes height by the chosen percent minus the current height, with dx
     * forced to 0.
     */
    public static final Unit resizeWindowHeight(GifSameFrameWindow window, GifSameFrameContainers containers, int index, EditorController controller, int i) {
        applyContainerMoveDefault(containers, index, controller, GifWindowHandle.Bottom, 0.0d, (i / 100.0d) - window.getHeight(), 16, null);
        return Unit.INSTANCE;
    }

    /**
     * The percent delta is scaled by the divider's available length. For a value of 40, current
     * 0.3 and availableLength 4, the move is 0.1 times 4, or 0.4. The fourth argument keeps its
     * default, and commitContainerChange dispatches only if the move changed something.
     */
    public static final Unit applyCellAdjust(GifSameFrameContainers containers, SameFrameDivider divider, double d, EditorController controller, int i) {
        commitContainerChange(containers, controller, GifSameFrameLayoutKt.moveDivider$default(containers, divider, ((i / 100.0d) - d) * divider.getAvailableLength(), 0.0d, 8, null));
        return Unit.INSTANCE;
    }

}
