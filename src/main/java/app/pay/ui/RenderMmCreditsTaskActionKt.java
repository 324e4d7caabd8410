/*
 * Renders a credits task action as Compose UI, in one of two layouts chosen by a layout value.
 * mmCreditsTaskAction is the entry point: it resolves defaulted arguments and turns the
 * ActionState into a CreditsTaskUiState. With the Compact layout it hands everything to
 * compactCreditsTaskAction and returns; otherwise it draws a stacked column itself. Both paths
 * attach a content description built from the joined tags, show the tags as coloured captions, and
 * offer a retry action only while the state is Insufficient and a secondary action was passed.
 * Each composable registers a restart lambda that calls it again through a small helper with the
 * same arguments.
 */
package app.pay.ui;

import alignment.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.frame.ComposablesKt;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.CompositionLocalMap;
import app.frame.RecomposeScopeImplKt;
import app.frame.ScopeUpdateScope;
import app.frame.SkippableUpdater;
import app.frame.Updater;

import column.ColumnScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import layout.LayoutKt;
import layout.MeasurePolicy;

import node.ComposeUiNode;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppTheme;
import app.ui.MmActionButtonGroup;
import app.ui.MmComponents;
import app.ui.ActionButtonItem;
import app.ui.SearchButton;
import app.ui.Spacing;
import app.ui.TextStyleType;

import semantics.SemanticsModifierKt;
import semantics.SemanticsPropertiesKt;
import semantics.SemanticsPropertyReceiver;

import app.messages.LocalizedMessages;

import kotlin.text.StringsKt;
/**
 * Holds only static functions; every function here is a composable body or a helper that its
 * restart lambda or semantics block calls.
 */
public abstract class RenderMmCreditsTaskActionKt {
    /**
     * Compact layout: an outer column holds an inner column of text plus optional extra content,
     * then one action button group. The composable flags in changed use three bits per parameter
     * in argument order, starting at bit 1, so state sits in mask 0x6, uiState in 0x30, onAction
     * in 0x180, and modifier last in 0x180000.
     */
    public static final void compactCreditsTaskAction(ActionState state, CreditsTaskUiState uiState, Function0 onAction, Function0 secondaryAction, ActionButtonItem buttonSpec, Function2 extraContent, Modifier modifier, Composer composer, int changed) {
        // Copied so it can be cleared below, while the restart lambda still gets the caller's
        // original secondaryAction.
        Function0 retryAction = secondaryAction;
        int $dirty = changed;
        Composer $composer = composer.startRestartGroup(-1192652335);
        // A slot left at zero by the caller means unknown, so the composer compares the argument
        // with its stored value and marks it 4 (changed) or 2 (same).
        if ((changed & 6) == 0) {
            // Bit 8 of the incoming flags selects instance comparison instead of equals for this
            // argument; buttonSpec uses bit 0x8000 the same way.
            $dirty = (((changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(uiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(secondaryAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= ((0x8000 & changed) == 0 ? $composer.changed(buttonSpec) : $composer.changedInstance(buttonSpec)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            $dirty |= $composer.changedInstance(extraContent) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            $dirty |= $composer.changed(modifier) ? 1048576 : 524288;
        }
        // 0x92493 picks bit 0 plus the low bit of all seven parameter slots; matching 0x92492
        // means no slot reports a change and the low bit is clear, so the whole body can be
        // skipped if the composer allows it.
        if ((0x92493 & $dirty) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1192652335, $dirty, -1, "com.example.fire.pay.ui.CompactCreditsTaskAction (RenderMmCreditsTaskAction.kt:94)");
            }
            // The retry action is only offered while the state is Insufficient.
            if (secondaryAction == null || !(state instanceof ActionState.Insufficient)) {
                retryAction = null;
            }
            String supportingLabel;
            // An Unavailable state shows its reason as the first line; every other state shows the
            // ui state's title.
            if (state instanceof ActionState.Unavailable) {
                supportingLabel = ((ActionState.Unavailable) state).getReason();
            } else {
                supportingLabel = uiState.getTitle();
            }
            Modifier fillModifier = SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null);
            // The semantics lambda is remembered and rebuilt only when uiState is a different
            // instance or the slot is still empty, so the modifier stays the same across
            // recompositions with unchanged input.
            $composer.startReplaceableGroup(-731017025);
            boolean uiStateChanged = $composer.changedInstance(uiState);
            Object semanticsBlock = $composer.rememberedValue();
            if (uiStateChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = (Function1) receiver -> applySemanticsText(uiState, (SemanticsPropertyReceiver) receiver);
                $composer.updateRememberedValue(semanticsBlock);
            }
            Function1 semantics = (Function1) semanticsBlock;
            $composer.endReplaceableGroup();
            // Attaches the tag text as content description to the full-width outer column.
            Modifier semanticsModifier = SemanticsModifierKt.semantics$default(fillModifier, false, semantics, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Spacing spacing = Spacing.INSTANCE;
            int spacingStable = Spacing.$stable;
            // The outer column spaces its children by the M spacing token; the inner column below
            // uses the smaller S token.
            Arrangement.HorizontalOrVertical outerArrangement = arrangement.spacedBy(spacing.getM($composer, spacingStable));
            $composer.startReplaceableGroup(-483455358);
            Alignment.Companion alignment = Alignment.Companion;
            // Children are aligned to the start edge and stacked with the spacing above.
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(outerArrangement, alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // The current key hash and composition locals are read before the node exists so they
            // can be pushed into it below.
            int outerHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap outerLocals = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 outerFactory = node.getConstructor();
            Function3 outerContent = LayoutKt.materializerOf(semanticsModifier);
            // Emitting a layout node requires an applier; without one the composer is told the
            // applier is invalid.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new node is built with the factory; on recomposition the
            // existing node at this position is reused.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(outerFactory);
            } else {
                $composer.useNode();
            }
            // Measure policy and locals are set on every pass; the key hash is written only on
            // insert or when it differs from the remembered one.
            Composer outerUpdater = Updater.constructorImpl($composer);
            Updater.setImpl(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
            Updater.setImpl(outerUpdater, outerLocals, node.getSetResolvedCompositionLocals());
            Function2 outerSetHash = node.getSetCompositeKeyHash();
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerHash)) {
                outerUpdater.updateRememberedValue(outerHash);
                outerUpdater.apply(outerHash, outerSetHash);
            }
            // Applies the modifier to the node before the column's children are composed.
            outerContent.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The inner column fills the width but carries no semantics, so the content
            // description stays on the outer column only.
            Modifier innerModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            Arrangement.HorizontalOrVertical innerArrangement = arrangement.spacedBy(spacing.getS($composer, spacingStable));
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(innerArrangement, alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int innerHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap innerLocals = $composer.getCurrentCompositionLocalMap();
            Function0 innerFactory = node.getConstructor();
            Function3 innerContent = LayoutKt.materializerOf(innerModifier);
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(innerFactory);
            } else {
                $composer.useNode();
            }
            Composer innerUpdater = Updater.constructorImpl($composer);
            Updater.setImpl(innerUpdater, innerPolicy, node.getSetMeasurePolicy());
            Updater.setImpl(innerUpdater, innerLocals, node.getSetResolvedCompositionLocals());
            Function2 innerSetHash = node.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerHash)) {
                innerUpdater.updateRememberedValue(innerHash);
                innerUpdater.apply(innerHash, innerSetHash);
            }
            innerContent.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // Body style text for the label chosen above; 384 marks the constant text style
            // argument as static.
            MmComponents.mmText(supportingLabel, null, TextStyleType.Body, 0, 0, 0, $composer, 384, 58);
            $composer.startReplaceableGroup(-379736350);
            // Tags whose label repeats the supporting label are not shown again.
            Iterable tags = uiState.getTags();
            ArrayList otherTags = new ArrayList<>();
            for (Object candidate : tags) {
                // The comparison is null-safe; for example with label "Low balance" and tags "Low
                // balance" and "Resets daily", only "Resets daily" is added.
                if (!Intrinsics.areEqual(((Tag) candidate).getText(), supportingLabel)) {
                    otherTags.add(candidate);
                }
            }
            // Each remaining tag becomes a caption line, keeping the order of uiState.getTags().
            for (Tag tag : (ArrayList<Tag>) otherTags) {
                String label = tag.getText();
                TextStyleType textStyleType = TextStyleType.Caption;
                int color;
                // Each colour branch opens its own group key so the composer can tell the two
                // branches apart; emphasized tags use the highlight colour, others the muted one.
                if (tag.getEmphasized()) {
                    $composer.startReplaceableGroup(1496060133);
                    color = AppTheme.colors.getHighlight($composer, AppTheme.defaultKey);
                } else {
                    $composer.startReplaceableGroup(1496061117);
                    color = AppTheme.colors.getMuted($composer, AppTheme.defaultKey);
                }
                $composer.endReplaceableGroup();
                MmComponents.mmText(label, null, textStyleType, 0, color, 0, $composer, 384, 42);
            }
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-379727353);
            // The binding caption appears only when a retry is on offer, which is the case only
            // for an Insufficient state with a secondary action.
            if (retryAction != null) {
                MmComponents.mmText(LocalizedMessages.INSTANCE.getBindingTitle(), null, TextStyleType.Caption, 0, AppTheme.colors.getMuted($composer, AppTheme.defaultKey), 0, $composer, 384, 42);
            }
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-379718819);
            if (extraContent != null) {
                // Shifting by 15 moves extraContent's flags (bits 16 to 18) into the first slot of
                // the lambda's own flags.
                extraContent.invoke($composer, $dirty >> 15 & 0xe);
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceableGroup();
            // Groups and nodes close in reverse order of opening: inner content group, inner node,
            // inner groups, then the outer ones after the button group.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // When a retry is on offer the button becomes the retry label bound to the secondary
            // action; otherwise it carries the ui state's label, primary action, enabled flag,
            // subtitle and busy flag.
            ActionButtonItem mainButton = retryAction != null ? new ActionButtonItem(LocalizedMessages.INSTANCE.getRetryLabel(), retryAction, false, null, false, null, null, null, null, 508, null)
                    : new ActionButtonItem(uiState.getButtonLabel(), onAction, uiState.isEnabled(), uiState.getSubtitle(), uiState.isBusy(), null, null, null, null, 480, null);
            int stable = ActionButtonItem.$stable;
            // Both item arguments are marked with the item class's stability bits, and
            // buttonSpec's flags move from slot 4 to slot 2 by shifting down 6; the final 2 marks
            // the second argument as defaulted.
            MmActionButtonGroup.ActionButtonGroup(mainButton, null, buttonSpec, $composer, stable | stable << 6 | $dirty >> 6 & 0x380, 2);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this composition can be restarted on its own; the lambda replays
        // the call with the original arguments and flags.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, force) -> compactCreditsTaskActionUnit(state, uiState, onAction, secondaryAction, buttonSpec, extraContent, modifier, changed, (Composer) restartComposer, (Integer) force));
        }
    }

    /**
     * Restart helper that re-enters the compact composable with the captured arguments; the force
     * argument from the scope is not used.
     */
    public static final Unit compactCreditsTaskActionUnit(ActionState $state, CreditsTaskUiState $uiState, Function0 $onAction, Function0 $secondaryAction, ActionButtonItem $buttonSpec, Function2 $extraContent, Modifier $modifier, int $$changed, Composer composer, int force) {
        // Or-ing 1 sets the low bit that the skip test requires to be clear, so a restarted call
        // runs its body instead of skipping.
        compactCreditsTaskAction($state, $uiState, $onAction, $secondaryAction, $buttonSpec, $extraContent, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Sets the content description to the joined tags unconditionally, even when that text is
     * blank, unlike the stacked variant below.
     */
    public static final Unit applySemanticsText(CreditsTaskUiState $uiState, SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription($this$semantics, CreditTagsKt.joinTags($uiState));
        return Unit.INSTANCE;
    }

    /**
     * Entry point. The defaults mask has one bit per argument in order; bits 4, 8, 0x10, 0x20 and
     * 0x40 make secondaryAction, modifier, layout, buttonSpec and extraContent fall back to null,
     * Modifier.Companion, Stacked, null and null.
     */
    public static final void mmCreditsTaskAction(ActionState state, Function0 onAction, Function0 secondaryAction, Modifier modifier, CreditsTaskLayout layout, ActionButtonItem buttonSpec, Function2 extraContent, Composer composer, int changed, int defaults) {
        int $dirty = changed;
        // state and onAction have no fallback and must be non-null.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer $composer = composer.startRestartGroup(1921404910);
        // A defaulted argument gets its slot marked static, so it never counts as changed.
        if ((defaults & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = (((changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 32 : 16;
        }
        int secondaryDefault = defaults & 4;
        Function0 resolvedSecondary;
        if (secondaryDefault != 0) {
            $dirty |= 0x180;
            resolvedSecondary = secondaryAction;
        } else if ((changed & 0x180) == 0) {
            resolvedSecondary = secondaryAction;
            $dirty |= $composer.changedInstance(secondaryAction) ? 256 : 128;
        } else {
            resolvedSecondary = secondaryAction;
        }
        int modifierDefault = defaults & 8;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int layoutDefault = defaults & 0x10;
        CreditsTaskLayout resolvedLayout;
        if (layoutDefault != 0) {
            $dirty |= 0x6000;
            resolvedLayout = layout;
        } else if ((changed & 0x6000) == 0) {
            resolvedLayout = layout;
            $dirty |= $composer.changed(layout) ? 16384 : 8192;
        } else {
            resolvedLayout = layout;
        }
        int buttonSpecDefault = defaults & 0x20;
        // 196608 is 0x30000, the static mark for buttonSpec's slot, used as is when buttonSpec is
        // defaulted.
        int buttonSpecFlags = 196608;
        if (buttonSpecDefault == 0) {
            if ((0x30000 & changed) == 0) {
                buttonSpecFlags = ((0x40000 & changed) == 0 ? $composer.changed(buttonSpec) : $composer.changedInstance(buttonSpec)) ? 131072 : 65536;
                $dirty |= buttonSpecFlags;
            }
        } else {
            $dirty |= buttonSpecFlags;
        }
        int extraDefault = defaults & 0x40;
        Function2 resolvedExtra;
        if (extraDefault != 0) {
            $dirty |= 0x180000;
            resolvedExtra = extraContent;
        } else {
            resolvedExtra = extraContent;
            if ((changed & 0x180000) == 0) {
                $dirty |= $composer.changedInstance(extraContent) ? 1048576 : 524288;
            }
        }
        ActionButtonItem resolvedButtonSpec;
        // When skipping, the defaults are not applied; the resolved values keep what the caller
        // passed, and the restart lambda still gets the defaults mask so a later run applies them.
        if (($dirty & 0x92493) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            resolvedButtonSpec = buttonSpec;
        } else {
            // Defaults are applied only on a pass that runs the body; for example defaults 0x18
            // yields Modifier.Companion and the Stacked layout.
            if (secondaryDefault != 0) {
                resolvedSecondary = null;
            }
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (layoutDefault != 0) {
                resolvedLayout = CreditsTaskLayout.Stacked;
            }
            if (buttonSpecDefault != 0) {
                resolvedButtonSpec = null;
            } else {
                resolvedButtonSpec = buttonSpec;
            }
            if (extraDefault != 0) {
                resolvedExtra = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1921404910, $dirty, -1, "com.example.fire.pay.ui.MmCreditsTaskAction (RenderMmCreditsTaskAction.kt:30)");
            }
            // The stacked and compact views both read title, tags, labels and flags from this
            // derived ui state.
            CreditsTaskUiState uiState = CreditTagsKt.toCreditItem(state);
            $composer.startReplaceableGroup(1885463314);
            // The Compact layout delegates fully, then closes its group, ends the trace and
            // registers its own restart scope before returning early.
            if (resolvedLayout == CreditsTaskLayout.Compact) {
                // Remaps slots from this function's argument order to the compact one: state stays
                // at 0x6, onAction and secondaryAction move up one slot, buttonSpec and
                // extraContent move down one, modifier moves from slot 3 to slot 6; uiState's slot
                // is left at zero so the compact function compares it itself.
                int shiftedUp = $dirty << 3;
                int compactFlags = $dirty & 0xe | shiftedUp & 0x380 | shiftedUp & 0x1c00 | ActionButtonItem.$stable << 12;
                int shiftedDown = $dirty >> 3;
                compactCreditsTaskAction(state, uiState, onAction, resolvedSecondary, resolvedButtonSpec, resolvedExtra, resolvedModifier, $composer, compactFlags | 0xe000 & shiftedDown | shiftedDown & 0x70000 | $dirty << 9 & 0x380000);
                // Must close the replaceable group here because the return skips the close after
                // the if.
                $composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    Function0 scopeSecondary = resolvedSecondary;
                    Modifier scopeModifier = resolvedModifier;
                    CreditsTaskLayout scopeLayout = resolvedLayout;
                    ActionButtonItem scopeButtonSpec = resolvedButtonSpec;
                    Function2 scopeExtra = resolvedExtra;
                    endRestartGroup.updateScope((restartComposer, force) -> mmCreditsTaskActionCompactUnit(state, onAction, scopeSecondary, scopeModifier, scopeLayout, scopeButtonSpec, scopeExtra, changed, defaults, (Composer) restartComposer,
                            (Integer) force));
                }
                return;
            }
            // Stacked path from here: full-width column spaced by S, with a primary button, an
            // optional retry block, then the tags.
            $composer.endReplaceableGroup();
            Modifier fillModifier = SizeKt.fillMaxWidth$default(resolvedModifier, 0.0F, 1, null);
            $composer.startReplaceableGroup(1885478392);
            // Remembered like the compact semantics block, but this one leaves the description
            // unset when the joined tags are blank.
            boolean uiStateChanged = $composer.changedInstance(uiState);
            Object semanticsBlock = $composer.rememberedValue();
            if (uiStateChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = (Function1) receiver -> applySemanticsIfNotEmpty(uiState, (SemanticsPropertyReceiver) receiver);
                $composer.updateRememberedValue(semanticsBlock);
            }
            Function1 semantics = (Function1) semanticsBlock;
            $composer.endReplaceableGroup();
            Modifier semanticsModifier = SemanticsModifierKt.semantics$default(fillModifier, false, semantics, 1, null);
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.spacedBy(Spacing.INSTANCE.getS($composer,
                    Spacing.$stable));
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            Function3 content = LayoutKt.materializerOf(semanticsModifier);
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructorImpl($composer);
            Updater.setImpl(updater, columnPolicy, node.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKey);
            }
            content.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title = uiState.getTitle();
            boolean enabled = uiState.isEnabled();
            String subtitle = uiState.getSubtitle();
            boolean completed = uiState.isBusy();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // onAction's flags pass through at 0x70, and 0x180 marks the fill-width modifier as
            // static; the busy flag goes into the eighth argument.
            SearchButton.searchButton(title, onAction, SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), enabled, subtitle, null, null, completed, null,
                    null, null, null, $composer, $dirty & 0x70 | 0x180, 0, 3936);
            $composer.startReplaceableGroup(1652182473);
            // Same retry rule as the compact layout, tested directly here: Insufficient state and
            // a non-null secondary action.
            if (state instanceof ActionState.Insufficient && resolvedSecondary != null) {
                LocalizedMessages messages = LocalizedMessages.INSTANCE;
                // Shifting by 3 moves the secondary action's flags from slot 2 into slot 1, the
                // action slot of this button.
                SearchButton.searchButton(messages.getRetryLabel(), resolvedSecondary, SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), false, null, null,
                        null, false, null, null, null, null, $composer, $dirty >> 3 & 0x70 | 0x180, 0, 4088);
                MmComponents.mmText(messages.getBindingTitle(), null, TextStyleType.Caption, 0, AppTheme.colors.getMuted($composer, AppTheme.defaultKey), 0, $composer, 384, 42);
            }
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(1652197412);
            // Unlike the compact layout, all tags are shown here, including one equal to the
            // title.
            for (Tag tag : (List<Tag>) uiState.getTags()) {
                String label = tag.getText();
                TextStyleType textStyleType = TextStyleType.Caption;
                int color;
                if (tag.getEmphasized()) {
                    $composer.startReplaceableGroup(-1082097345);
                    color = AppTheme.colors.getHighlight($composer, AppTheme.defaultKey);
                } else {
                    $composer.startReplaceableGroup(-1082096361);
                    color = AppTheme.colors.getMuted($composer, AppTheme.defaultKey);
                }
                $composer.endReplaceableGroup();
                MmComponents.mmText(label, null, textStyleType, 0, color, 0, $composer, 384, 42);
            }
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Reached for the stacked path and for a skipped pass; the captured resolved values are
        // passed along with the original flags and defaults.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            Function0 scopeSecondary = resolvedSecondary;
            Modifier scopeModifier = resolvedModifier;
            CreditsTaskLayout scopeLayout = resolvedLayout;
            ActionButtonItem scopeButtonSpec = resolvedButtonSpec;
            Function2 scopeExtra = resolvedExtra;
            endRestartGroup.updateScope((restartComposer, force) -> mmCreditsTaskActionUnit(state, onAction, scopeSecondary, scopeModifier, scopeLayout, scopeButtonSpec, scopeExtra, changed, defaults, (Composer) restartComposer,
                    (Integer) force));
        }
    }

    /**
     * Restart helper for the compact branch; it re-enters mmCreditsTaskAction, not the compact
     * function, so the layout is chosen again on restart.
     */
    public static final Unit mmCreditsTaskActionCompactUnit(ActionState $state, Function0 $onAction, Function0 $secondaryAction, Modifier $modifier, CreditsTaskLayout $layout, ActionButtonItem $buttonSpec, Function2 $extraContent, int $$changed, int $$default, Composer composer, int force) {
        mmCreditsTaskAction($state, $onAction, $secondaryAction, $modifier, $layout, $buttonSpec, $extraContent, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }

    /**
     * Builds the joined tag text and sets it as content description only when it holds a
     * non-whitespace character.
     */
    public static final Unit applySemanticsIfNotEmpty(CreditsTaskUiState $uiState, SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        // joinTags is called a second time for the assignment rather than reusing this result.
        if (!StringsKt.isBlank(CreditTagsKt.joinTags($uiState))) {
            SemanticsPropertiesKt.setContentDescription($this$semantics, CreditTagsKt.joinTags($uiState));
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart helper for the stacked and skipped paths; like the compact one it sets the low flag
     * bit so the restarted call runs its body.
     */
    public static final Unit mmCreditsTaskActionUnit(ActionState $state, Function0 $onAction, Function0 $secondaryAction, Modifier $modifier, CreditsTaskLayout $layout, ActionButtonItem $buttonSpec, Function2 $extraContent, int $$changed, int $$default, Composer composer, int force) {
        mmCreditsTaskAction($state, $onAction, $secondaryAction, $modifier, $layout, $buttonSpec, $extraContent, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
