/*
 * Renders the playback-speed editor: a vertical column that holds a percent slider and a row of
 * preset buttons. Both read the session's speed percent and report changes through the same
 * onSpeedChange callback. mediaSpeedContent builds the column and calls speedAdjustPresetRow,
 * which shows the presets through SegmentedButtonGroup with SpeedPresetLabel as the label
 * function. Each composable compares its arguments, may skip its body, and registers a restart
 * lambda that calls it again with the same arguments.
 */
package parts;

import F.ComposablesKt;
import F.Composer;
import F.ComposerKt;
import F.CompositionLocalMap;
import F.RecomposeScopeImplKt;
import F.ScopeUpdateScope;
import F.SkippableUpdater;
import F.Updater;

import app.taltavio.components.EditableIntSliderRows;
import app.taltavio.components.GifEditableIntSliderSpec;

import app.taltavio.strings.TaltaVioStrings;

import app.ui.SegmentedButtonGroup;
import app.ui.Spacing;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;

import com.drarinex.fire.taltavio.editor.ObbeMexSession;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import R.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import j0.LayoutKt;
import j0.MeasurePolicy;

import l0.ComposeUiNode;

import q.ColumnScopeInstance;

import java.util.List;

public abstract class MediaSpeedPart {
    /**
     * Preset speeds in percent. The first and last presets equal the 25 and 500 given to the
     * slider spec below.
     */
    public static final List<Integer> speedPresets = CollectionsKt.listOf(new Integer[]{25, 50, 100, 200, 500});

    public static final void showMediaSpeedContent(final ObbeMexSession editorState, final Function1 onSpeedChange, Composer $composer, final int $changed) {
        // Public entry point that only forwards to mediaSpeedContent with the flags unchanged.
        mediaSpeedContent(editorState, onSpeedChange, $composer, $changed);
    }

    public static final void mediaSpeedContent(final ObbeMexSession editorState, final Function1 onSpeedChange, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-1290123996);
        // When the caller has not already classified editorState, this asks the composer whether
        // it changed and records 4 for changed or 2 for unchanged in the lowest argument slot.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(editorState) ? 4 : 2) | $changed;
        }
        // Runs the same test for onSpeedChange and records the result in the next slot as 32 or
        // 16.
        int $dirty2 = ($changed & 48) == 0 ? $dirty | ($composer2.changed(onSpeedChange) ? 32 : 16) : $dirty;
        // Skips the body only when both arguments are recorded as unchanged, the restart bit (1)
        // is clear and the composer allows skipping. In that case the previous output is kept as
        // it is.
        if (($dirty2 & 19) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1290123996, $dirty2, -1, "com.drarinex.fire.taltavio.parts.MediaSpeedContent (MediaSpeedPart.kt:38)");
            }
            // Inlined Column layout
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.o(Spacing.INSTANCE.getM($composer2, Spacing.$stable));
            $composer2.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // Creates a new layout node on first composition and reuses the existing node on later
            // passes.
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.a($composer2);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // Stores and applies the composite key hash only when inserting or when it differs
            // from the stored value, so passes where it is unchanged skip the setter.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TaltaVioStrings strings;
            // The ($dirty2 << 12) & 458752 term moves onSpeedChange's flags from bits 4–6 to bits
            // 16–18. That is the slot of the sixth argument, which is where this call receives
            // onSpeedChange.
            EditableIntSliderRows.showEditableIntSliderRow(editorState.getSpeedPercent(),
                    new GifEditableIntSliderSpec((strings = TaltaVioStrings.INSTANCE).getSpeedAdjustSliderLabel($composer2, 6), 25, 500, 5, 0, strings.getPercentUnit($composer2, 6), null, false, null, 0, 0, 0, false,
                    false, null, false, 65488, null), null, null, null, onSpeedChange, $composer2, ($dirty2 << 12) & 458752, 28);
            // onSpeedChange is also the second argument here, so its flags pass through unshifted
            // under the 112 mask (bits 4–6).
            speedAdjustPresetRow(editorState.getSpeedPercent(), onSpeedChange, $composer2, $dirty2 & 112);
            // Groups close in the reverse order of opening: the content group, then the node, then
            // the two layout groups.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeY = $composer2.endRestartGroup();
        if (scopeY != null) {
            // When a restart scope is returned, this lambda runs the function again with the
            // captured arguments and the caller's original flags.
            scopeY.updateScope((composer, changed) -> restartMediaSpeedContent(editorState, onSpeedChange, $changed, (Composer) composer, (Integer) changed));
        }
    }

    public static final Unit restartMediaSpeedContent(ObbeMexSession obbeMexSession, Function1 function1, int i, Composer composer, int i2) {
        // ORs in bit 1 so the rerun is flagged as a forced restart before the flags are adjusted.
        mediaSpeedContent(obbeMexSession, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static final void speedAdjustPresetRow(final int currentSpeed, final Function1 onSpeedChange, Composer $composer, final int $changed) {
        int i;
        Composer $composer2 = $composer.startRestartGroup(1616558169);
        int $dirty = $changed;
        // Uses the same classification as mediaSpeedContent: 4 if currentSpeed changed and 2 if
        // not, unless the caller already set these bits.
        if (($changed & 6) != 0) {
            i = $dirty;
        } else {
            if ($composer2.changed(currentSpeed)) {
                i = 4;
            } else {
                i = 2;
            }
            $dirty |= i;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(onSpeedChange) ? 32 : 16;
        }
        if (($dirty & 19) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1616558169, $dirty, -1, "com.drarinex.fire.taltavio.parts.SpeedAdjustPresetRow (MediaSpeedPart.kt:62)");
            }
            // Shifts currentSpeed's flags from bits 1–3 into bits 4–6 (the second argument) and
            // onSpeedChange's flags from bits 4–6 into bits 10–12 (the fourth argument), matching
            // where each value is passed.
            SegmentedButtonGroup.Show(speedPresets, currentSpeed, SpeedPresetLabel.INSTANCE, onSpeedChange, null, null, null, false, null, $composer2, (($dirty << 3) & 112) | (($dirty << 6) & 7168), 496);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeY = $composer2.endRestartGroup();
        if (scopeY == null) {
            return;
        }
        // Runs the row again with the captured speed and callback when the runtime restarts this
        // scope.
        scopeY.updateScope((composer, changed) -> restartSpeedAdjustPresetRow(currentSpeed, onSpeedChange, $changed, (Composer) composer, (Integer) changed));
    }

    public static final Unit restartSpeedAdjustPresetRow(int i, Function1 function1, int i2, Composer composer, int i3) {
        // Forces the restart bit, the same way restartMediaSpeedContent does.
        speedAdjustPresetRow(i, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }
}
