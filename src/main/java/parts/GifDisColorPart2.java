/*
 * Renders a colour-shift panel in Jetpack Compose: a column of three rows followed by a row
 * holding one button. Each of the three rows pairs a 0..255 integer slider with a -100..100
 * percent slider. GifDisColorContent reads the six current values from the session and hands each
 * row its two callbacks through GifColorAdjustmentPair. The button calls applyColorMatrix, which
 * fills all six values at random through the supplied six-argument callback. Both composables
 * build a dirty bitmask from Compose change tracking and skip their body when every argument is
 * unchanged. Both also register a restart lambda that re-enters through the restart and recompose
 * helpers.
 */
package parts;

import androidx.compose.foundation.layout.Arrangement;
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

import app.taltavio.components.EditableIntSliderRows;
import app.taltavio.components.GifEditableIntSliderSpec;

import app.taltavio.strings.TaltaVioStrings;

import app.ui.ButtonEmphasis;
import app.ui.SearchButton;
import app.ui.Spacing;

import com.drarinex.fire.taltavio.editor.ObbeMexSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public abstract class GifDisColorPart2 {

    /**
     * Called by the restart lambda of GifColorAdjustmentPair; it only forwards to
     * recomposeGifColorAdjustmentPair, which does the flag handling.
     */
    public static Unit restartGifColorAdjustmentPair(int channelValue, String label, Function1 onChannelChange,
            int adjustValue, String adjustLabel, Function1 onAdjustChange, int changed, Composer composer,
            int recomposeFlags) {
        return recomposeGifColorAdjustmentPair(channelValue, label, onChannelChange, adjustValue, adjustLabel,
                onAdjustChange, changed, composer, recomposeFlags);
    }

    /**
     * Called by the restart lambda of GifDisColorContent; it only forwards to
     * recomposeGifDisColorContent with the saved flags.
     */
    public static Unit restartGifDisColorContent(ObbeMexSession colorSession, Function1 onRedChange,
            Function1 onGreenChange, Function1 onBlueChange, Function1 onSaturationChange, Function1 onContrastChange,
            Function1 onBrightnessChange, Function6 applyColorMatrix, int changed, Composer composer,
            int recomposeFlags) {
        return recomposeGifDisColorContent(colorSession, onRedChange, onGreenChange, onBlueChange, onSaturationChange,
                onContrastChange, onBrightnessChange, applyColorMatrix, changed, composer, recomposeFlags);
    }

    /**
     * Lays out one full-width row of two equal-weight sliders: an integer channel value on the
     * left and a signed percentage with a percent unit on the right. Each argument owns a
     * three-bit slot in $changed, with slot n starting at bit 3n-2 and bit 0 reserved for forcing.
     * A slot the caller left at zero is resolved by asking the composer, which writes 4 into it
     * when the value differs from the last composition and 2 when it is the same.
     */
    public static final void GifColorAdjustmentPair(int channelValue, final String label,
            final Function1<? super Integer, Unit> onChannelChange, int adjustValue, final String adjustLabel,
            final Function1<? super Integer, Unit> onAdjustChange, Composer $composer, final int $changed) {
        int dirty = $changed;
        Composer composer = $composer.startRestartGroup(1137243042);
        // Mark which arguments changed since the last composition
        if (($changed & 6) == 0) {
            // channelValue is compared by value; its result is OR-ed with the caller's flags so
            // slots the caller already resolved are kept.
            dirty = (composer.changed(channelValue) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // Callbacks are compared by instance, so a freshly created lambda counts as a change
            // even if it behaves the same.
            dirty |= composer.changedInstance(onChannelChange) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= composer.changed(adjustValue) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= composer.changed(adjustLabel) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            dirty |= composer.changedInstance(onAdjustChange) ? 131072 : 65536;
        }
        // The unchanged markers 2+16+128+1024+8192+65536 sum to 74898, and the mask adds bit 0.
        // The XOR is therefore zero only when all six slots read unchanged and no forced run is
        // requested; even then the body runs if the composer is not skipping. Example: if only
        // label changed, its slot holds 32 instead of 16. Bit 4 is then clear, the XOR is
        // non-zero, and the row is redrawn.
        if (((74899 & dirty) ^ 74898) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1137243042, dirty, -1, "com.example.fire.taltavio.parts.GifColorAdjustmentPair (GifDisColorPart.kt:143)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The row fills the available width and spaces its children by the theme's small
            // spacing, read from the current composition.
            Modifier rowModifier = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            Arrangement.HorizontalOrVertical horizontal = Arrangement.INSTANCE.spacedBy(Spacing.INSTANCE.getS(composer, Spacing.$stable));
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            // Without an applier there is no UI tree to attach to, and invalidApplier throws
            // instead of building a node.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The first composition creates a new layout node; later passes reuse the existing
            // node and only update its properties below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructorImpl(composer);
            Updater.setImpl(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(updater, rowMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is applied only when inserting or when it differs from the
            // remembered one, so an unchanged hash is not re-applied on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                updater.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            // Applies the full-width modifier to the node. This must follow node creation and the
            // property updates above.
            materializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // dirty & 14 keeps channelValue in slot 1. dirty << 9 & 458752 moves onChannelChange
            // from bits 7-9 to bits 16-18, the slider's sixth slot, which is its callback. Both
            // sliders get weight 1, so each takes half the row after spacing.
            EditableIntSliderRows.showEditableIntSliderRow(channelValue,
                    new GifEditableIntSliderSpec(label, 0, 255, 0, 0, null, null, false, null, 0, 0, 0, false, true, null, false, 57336, null),
                    RowScope.weight$default(rowScope, companion, 1.0f, false, 2, null), null, null, onChannelChange, composer,
                    dirty & 14 | dirty << 9 & 458752, 24);
            // The percent unit string goes into the second slider's spec, which takes -100 and 100
            // where the first takes 0 and 255.
            String percentUnit = TaltaVioStrings.INSTANCE.getPercentUnit(composer, 6);
            // dirty >> 9 & 14 shifts adjustValue from bits 10-12 down to slot 1. onAdjustChange
            // already sits in bits 16-18, so dirty & 458752 passes it through unshifted.
            EditableIntSliderRows.showEditableIntSliderRow(adjustValue,
                    new GifEditableIntSliderSpec(adjustLabel, -100, 100, 0, 0, percentUnit, null, true, null, 0, 0, 0, false, true, null, false, 57176, null),
                    RowScope.weight$default(rowScope, companion, 1.0f, false, 2, null), null, null, onAdjustChange, composer,
                    dirty >> 9 & 14 | dirty & 458752, 24);
            // The end calls close the content group, the node and the two layout groups in reverse
            // order of their starts; an unbalanced sequence would corrupt the composition's group
            // structure.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Every argument is unchanged, so the previous output is kept without running the
            // body.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A null scope means nothing needs a restart, so no lambda is stored. The lambda captures
        // the original $changed, not dirty, so a re-entry resolves the argument slots again.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composerArg, changedArg) -> restartGifColorAdjustmentPair(channelValue, label,
                    onChannelChange, adjustValue, adjustLabel, onAdjustChange, $changed, (Composer) composerArg,
                    (Integer) changedArg));
        }
    }

    /**
     * Re-runs GifColorAdjustmentPair with bit 0 set in the flags, which makes the skip test at the
     * top fail so the body always executes. updateChangedFlags adjusts the saved flags for the new
     * pass.
     */
    public static final Unit recomposeGifColorAdjustmentPair(int channelValue, String label, Function1 onChannelChange,
            int adjustValue, String adjustLabel, Function1 onAdjustChange, int changed, Composer composer,
            int recomposeFlags) {
        GifColorAdjustmentPair(channelValue, label, onChannelChange, adjustValue, adjustLabel, onAdjustChange, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds the column of three GifColorAdjustmentPair rows (red with saturation, green with
     * contrast, blue with brightness) fed by getters on colorSession, then a full-width row
     * holding the random button. The eight arguments fill slots covering bits 1-24 of dirty.
     */
    public static final void GifDisColorContent(ObbeMexSession colorSession, Function1<? super Integer, Unit> onRedChange, Function1<? super Integer, Unit> onGreenChange, Function1<? super Integer, Unit> onBlueChange, Function1<? super Integer, Unit> onSaturationChange, Function1<? super Integer, Unit> onContrastChange, Function1<? super Integer, Unit> onBrightnessChange, Function6 applyColorMatrix, Composer $composer, int $changed) {
        int dirty = $changed;
        Composer composer = $composer.startRestartGroup(-2143273157);
        // Mark which arguments changed since the last composition
        if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(colorSession) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= composer.changedInstance(onRedChange) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= composer.changedInstance(onGreenChange) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= composer.changedInstance(onBlueChange) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= composer.changedInstance(onSaturationChange) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            dirty |= composer.changedInstance(onContrastChange) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            dirty |= composer.changedInstance(onBrightnessChange) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            dirty |= composer.changedInstance(applyColorMatrix) ? 8388608 : 4194304;
        }
        // For eight slots the unchanged markers sum to 4793490, which is 74898 plus 524288 and
        // 4194304. As in GifColorAdjustmentPair, the body is skipped only when all eight read
        // unchanged, bit 0 is clear and the composer is skipping.
        if (((4793491 & dirty) ^ 4793490) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2143273157, dirty, -1, "com.example.fire.taltavio.parts.GifDisColorContent (GifDisColorPart.kt:86)");
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            Spacing spacing = Spacing.INSTANCE;
            int spacingStable = Spacing.$stable;
            // Column children are spaced by the theme's medium spacing and aligned to the start
            // edge.
            Arrangement.HorizontalOrVertical vertical = arrangement.spacedBy(spacing.getM(composer, spacingStable));
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructorImpl(composer);
            Updater.setImpl(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                updater.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The six values are read from the session on each pass and passed down as plain ints,
            // so each pair decides by value comparison whether they changed.
            int redValue = colorSession.getColorRedChannelValue();
            TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
            // dirty << 3 & 459648 moves onRedChange from bits 4-6 to bits 7-9, and
            // onSaturationChange from bits 13-15 to bits 16-18. These are the pair's third and
            // sixth slots; its other slots stay zero, so the pair resolves them itself.
            GifColorAdjustmentPair(redValue, strings.getColorShiftRedLabel(composer, 6), onRedChange, colorSession.getColorSaturationPercent(), strings.getColorShiftSaturationLabel(composer, 6), onSaturationChange, composer, dirty << 3 & 459648);
            // onGreenChange already sits in bits 7-9 and onContrastChange in bits 16-18, so the
            // mask alone lines them up with the pair's callback slots.
            GifColorAdjustmentPair(colorSession.getColorGreenChannelValue(), strings.getColorShiftGreenLabel(composer, 6), onGreenChange, colorSession.getColorContrastPercent(), strings.getColorShiftContrastLabel(composer, 6), onContrastChange, composer, dirty & 459648);
            // dirty >> 3 moves onBlueChange from bits 10-12 and onBrightnessChange from bits 19-21
            // down one slot into the pair's callback slots.
            GifColorAdjustmentPair(colorSession.getColorBlueChannelValue(), strings.getColorShiftBlueLabel(composer, 6), onBlueChange, colorSession.getColorBrightnessPercent(), strings.getColorShiftBrightnessLabel(composer, 6), onBrightnessChange, composer, dirty >> 3 & 459648);
            // A second node, a row nested inside the column, is built with the same
            // create-or-reuse steps as the row in GifColorAdjustmentPair.
            Modifier rowModifier = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            Arrangement.HorizontalOrVertical horizontal = arrangement.spacedBy(spacing.getS(composer, spacingStable));
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 rowConstructor = nodeCompanion.getConstructor();
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetCompositeKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String randomLabel = strings.getColorShiftRandomButton(composer, 6);
            ButtonEmphasis buttonEmphasis = ButtonEmphasis.Secondary;
            Modifier buttonModifier = RowScope.weight$default(rowScope, companion, 1.0f, false, 2, null);
            composer.startReplaceableGroup(-720126787);
            // Recreate the click handler only when applyColorMatrix changed
            boolean invalid = (29360128 & dirty) == 8388608;
            Object remembered = composer.rememberedValue();
            // The empty sentinel means nothing has been stored yet, as on the first pass.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // The handler passes the callback captured at creation to the static
                // applyColorMatrix, so a stale handler would keep calling the old callback.
                remembered = (Function0) () -> applyColorMatrix(applyColorMatrix);
                composer.updateRememberedValue(remembered);
            }
            Function0 onRandomClick = (Function0) remembered;
            composer.endReplaceableGroup();
            // The button takes the weight-1 modifier and is the row's only child, so it spans the
            // whole row.
            SearchButton.render(randomLabel, onRandomClick, buttonModifier, false, null, buttonEmphasis, null, false, null, null, null, null, composer, 196608, 0, 4056);
            // The row's content group, node and two layout groups close first, then the column's,
            // mirroring the order of the starts.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Uses the same restart pattern as GifColorAdjustmentPair, with all eight arguments
            // and the original $changed captured.
            endRestartGroup.updateScope((composerArg, changedArg) -> restartGifDisColorContent(colorSession, onRedChange,
                    onGreenChange, onBlueChange, onSaturationChange, onContrastChange, onBrightnessChange,
                    applyColorMatrix, $changed, (Composer) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Draws six random integers and passes them to target in one call: three from 0 to 255 and
     * three from -100 to 100. nextInt excludes its upper bound, hence 256 and 101. These ranges
     * match the limits given to the channel and percent sliders. Each call makes a fresh
     * independent draw from the default generator.
     */
    public static final Unit applyColorMatrix(Function6 target) {
        Random.Default random = Random.Default;
        target.invoke(random.nextInt(0, 256), random.nextInt(0, 256), random.nextInt(0, 256), random.nextInt(-100, 101), random.nextInt(-100, 101), random.nextInt(-100, 101));
        return Unit.INSTANCE;
    }

    /**
     * Forced re-entry for GifDisColorContent: bit 0 is OR-ed into the saved flags, so the skip
     * test cannot pass on this call.
     */
    public static final Unit recomposeGifDisColorContent(ObbeMexSession colorSession, Function1 onRedChange, Function1 onGreenChange, Function1 onBlueChange, Function1 onSaturationChange, Function1 onContrastChange, Function1 onBrightnessChange, Function6 applyColorMatrix, int changed, Composer composer, int recomposeFlags) {
        GifDisColorContent(colorSession, onRedChange, onGreenChange, onBlueChange, onSaturationChange, onContrastChange, onBrightnessChange, applyColorMatrix, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Calls GifDisColorContent with the caller's flags unchanged and nothing forced, so the normal
     * skip test still applies.
     */
    public static final void updateGifDisColorContent(ObbeMexSession colorSession, Function1<? super Integer, Unit> onRedChange, Function1<? super Integer, Unit> onGreenChange, Function1<? super Integer, Unit> onBlueChange, Function1<? super Integer, Unit> onSaturationChange, Function1<? super Integer, Unit> onContrastChange, Function1<? super Integer, Unit> onBrightnessChange, Function6 applyColorMatrix, Composer $composer, int $changed) {
        GifDisColorContent(colorSession, onRedChange, onGreenChange, onBlueChange, onSaturationChange, onContrastChange, onBrightnessChange, applyColorMatrix, $composer, $changed);
    }
}
