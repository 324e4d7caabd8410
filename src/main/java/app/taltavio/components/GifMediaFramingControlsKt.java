/*
 * Renders a row of framing controls: one choice chip per GifMediaFit entry, then a reset button.
 * framingControls builds a dirty mask from its four inputs and skips the body when none of them
 * changed. Otherwise it emits the row node and its children. A chip click runs selectFit, which
 * sends FramingUtils.withFit(framing, fit) to onChange. After the group ends, the restart scope
 * gets framingControlsUpdated so the composer can re-run the call with the same arguments.
 */
package app.taltavio.components;

import alignment.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;

import app.gif.editor.FramingUtils;

import app.frame.ChangedFlags;
import app.frame.ComposablesKt;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.ComposerUpdater;
import app.frame.CompositionLocalMap;
import app.frame.ScopeUpdateScope;
import app.frame.SkipUpdater;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.drarinex.fire.taltavio.editor.GifMediaFit;
import com.drarinex.fire.taltavio.editor.GifMediaFraming;

import measure.LayoutKt;
import measure.MeasurePolicy;

import node.ComposeUiNode;

import app.ui.ChipSize;
import app.ui.SelectionControlsKt;
import app.ui.Spacing;

import scopes.RowScopeInstance;
import scopes.RowWeights;

import app.taltavio.strings.TaltaVioStrings;

public abstract class GifMediaFramingControlsKt {
    /**
     * Restart entry: re-runs framingControls with the captured arguments and with changed | 1
     * passed through ChangedFlags.update. changed1 is not read.
     */
    public static final Unit framingControlsUpdated(GifMediaFraming framing, Function1 onChange, Function0 onReset, boolean enabled, int changed, Composer composer, int changed1) {
        framingControls(framing, onChange, onReset, enabled, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void framingControls(final GifMediaFraming framing, final Function1 onChange, final Function0 onReset, final boolean enabled, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(framing, "framing");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        Intrinsics.checkNotNullParameter(onReset, "onReset");
        Composer restartedComposer = composer.startRestartGroup(-1195897173);
        // Each input owns a pair of bits in changed: framing 2/4, onChange 16/32, onReset 128/256
        // and enabled 1024/2048. When the caller left a pair at zero, it is filled from the
        // composer, with the high bit for changed and the low bit for same.
        if ((changed & 6) == 0) {
            dirty |= restartedComposer.changed(framing) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartedComposer.changedInstance(onChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartedComposer.changedInstance(onReset) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartedComposer.changed(enabled) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the low bit of each pair, so equality with 1170 means all four
        // inputs are unchanged, and the body is skipped while the composer allows it. For example,
        // if only enabled changed, 2048 replaces 1024 and the body runs.
        if ((dirty & 1171) == 1170 && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1195897173, dirty, -1, "com.drarinex.fire.taltavio.components.GifMediaFramingControls (GifMediaFramingControls.kt:17)");
            }
            Modifier rowModifier = androidx.compose.foundation.layout.q_2.h(Modifier.Companion, 0.0f, 1, null);
            Alignment.Vertical rowAlignment = Alignment.Companion.i();
            Arrangement.f_2 rowArrangement = Arrangement.INSTANCE.o(Spacing.Instance.getXS(restartedComposer, Spacing.Zero));
            restartedComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, restartedComposer, 48);
            restartedComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
            CompositionLocalMap rowLocals = restartedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 rowConstructor = nodeFactory.getConstructor();
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (restartedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The row node is created only on first insertion and reused after that. The key hash
            // below is written only when it is new or differs from the remembered value.
            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(rowConstructor);
            } else {
                restartedComposer.useNode();
            }
            Composer rowUpdater = ComposerUpdater.create(restartedComposer);
            ComposerUpdater.set(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            ComposerUpdater.set(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.invoke(SkipUpdater.box(SkipUpdater.create(restartedComposer)), restartedComposer, 0);
            restartedComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            restartedComposer.startReplaceableGroup(-2033119765);
            // One chip per fit mode; a chip is selected only while the framing is untransformed.
            for (GifMediaFit fit : (Iterable<GifMediaFit>) GifMediaFit.getEntries()) {
                String sameFrameContain;
                // Only Contain gets the contain label; every other entry gets the cover label.
                // Each branch sits under its own group key.
                if (fit == GifMediaFit.Contain) {
                    restartedComposer.startReplaceableGroup(-1128136634);
                    sameFrameContain = TaltaVioStrings.INSTANCE.getSameFrameContain((F.l_2) restartedComposer, 6);
                } else {
                    restartedComposer.startReplaceableGroup(-1128135356);
                    sameFrameContain = TaltaVioStrings.INSTANCE.getSameFrameCover(restartedComposer, 6);
                }
                restartedComposer.endReplaceableGroup();
                // A transformed framing selects no chip, not even the one that matches
                // framing.getFit().
                boolean selected = !FramingUtils.isTransformed(framing) && framing.getFit() == fit;
                ChipSize style = ChipSize.Inline;
                Modifier weightModifier = RowWeights.weight(rowScope, Modifier.Companion, 1.0f, false, 2, null);
                restartedComposer.startReplaceableGroup(-1128129474);
                // The click lambda is rebuilt when onChange changed (32 under 0x70), when framing
                // changed (4 under 0xe), or when this chip's fit changed. The non-short-circuit |
                // makes sure composer.changed(fit) is called on every pass.
                boolean changedInstance = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | restartedComposer.changed(fit);
                Object onClickValue = restartedComposer.rememberedValue();
                if (changedInstance || onClickValue == Composer.Companion.getEmpty()) {
                    onClickValue = (Function0) () -> selectFit(onChange, framing, fit);
                    restartedComposer.updateRememberedValue(onClickValue);
                }
                Function0 onClick = (Function0) onClickValue;
                restartedComposer.endReplaceableGroup();
                SelectionControlsKt.ChoiceChip(sameFrameContain, selected, enabled, weightModifier, style, onClick);
            }
            restartedComposer.endReplaceableGroup();
            // Repacks dirty into the reset button's parameter order. enabled's pair 1024/2048
            // shifts right by 9 to 2/4, and onReset's pair 128/256 shifts right by 3 to 16/32.
            GifPartComponents.obbeMexResetButton(enabled, onReset, null, TaltaVioStrings.INSTANCE.getSameFrameResetFraming(restartedComposer, 6), restartedComposer, ((dirty >> 9) & 14) | ((dirty >> 3) & 112), 4);
            // Closes in the reverse order of opening: the row content group, the node, then the
            // two outer groups.
            restartedComposer.endReplaceableGroup();
            restartedComposer.endNode();
            restartedComposer.endReplaceableGroup();
            restartedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope receives a lambda that replays this call through framingControlsUpdated
        // with the original changed value.
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> framingControlsUpdated(framing, onChange, onReset, enabled, changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Chip click handler: passes FramingUtils.withFit(framing, fit) to onChange and returns
     * Unit.INSTANCE for the Function0 that wraps it.
     */
    public static final Unit selectFit(Function1 onChange, GifMediaFraming framing, GifMediaFit fit) {
        onChange.invoke(FramingUtils.withFit(framing, fit));
        return Unit.INSTANCE;
    }

}
