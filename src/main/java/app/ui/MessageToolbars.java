/*
 * Draws a selection toolbar as a composable column with two children. The first is a
 * custom-measured row holding the selection summary, extra action labels and an optional trailing
 * action button. The second is a flow row of select-all, invert and clear buttons. renderToolbar
 * first folds each argument's change state into dirty bit masks and skips the body when nothing
 * changed. Otherwise it substitutes defaults, emits nodes in nested groups that are ended in
 * reverse order, and registers itself for recomposition. makeToolbar and updateToolbar are
 * re-entry points that forward to renderToolbar with adjusted change flags.
 */
package app.ui;

import app.frame.ApplierHelper;
import app.frame.ChangedFlags;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.ComposerUpdater;
import app.frame.CompositeKeyHash;
import app.frame.CompositionLocalMap;
import app.frame.RecomposeScope;

import kotlin.collections.CollectionsKt;
import alignment.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.S1_2;
import androidx.compose.ui.platform.q0_2;

import layout.LayoutKt;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import node.ComposeUiNode;

import unit.ConstraintRangeHelper;
import unit.ConstraintsHelper;
import unit.Dp;
import unit.DpSize;

import kotlin.ranges.RangesKt;
import util.order.Extremes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import scopes.ColumnScope;
import scopes.FlowRowScopeInstance;

import semantics.SemanticsModifierKt;
import semantics.SemanticsPropertyReceiver;

public abstract class MessageToolbars {
    /**
     * Static bridge used by the remembered semantics lambda in renderToolbar; it only returns the
     * result of clearSemantics.
     */
    public static Unit clearSemanticsLambda(SemanticsPropertyReceiver receiver) {
        return clearSemantics(receiver);
    }

    /**
     * Re-entry point with the composer and force argument last; it passes everything to
     * updateToolbar and returns its Unit.
     */
    public static Unit makeToolbar(int selectedCount, int totalCount, String summary, Function0 onSelectAll, Function0 onInvertSelection, Function0 onClearSelection, Modifier modifier, boolean enabled, ToolbarAction permissionResult, List actions, ContentPosition contentPosition, int changed, int changed1, int defaults, Composer composer, int force) {
        return updateToolbar(selectedCount, totalCount, summary, onSelectAll, onInvertSelection, onClearSelection, modifier, enabled, permissionResult, actions, contentPosition, changed, changed1, defaults, composer, force);
    }

    /**
     * Parameters selectedCount through actions each own a three-bit slot in changed, starting at
     * bit 1. contentPosition owns the first slot of changed1. Bit i of defaults marks parameter i
     * as omitted by the caller.
     */
    public static final void renderToolbar(int selectedCount, int totalCount, String summary, Function0 onSelectAll, Function0 onInvertSelection, Function0 onClearSelection, Modifier modifier, boolean enabled, ToolbarAction permissionResult, List actions, ContentPosition contentPosition, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(onSelectAll, "onSelectAll");
        Intrinsics.checkNotNullParameter(onInvertSelection, "onInvertSelection");
        Intrinsics.checkNotNullParameter(onClearSelection, "onClearSelection");
        Composer composer2 = composer.startRestartGroup(412626575);
        // Slot rule, repeated for every parameter: a defaulted parameter gets both low slot bits
        // (6 here), and a slot the caller already filled is kept. Otherwise the composer is asked,
        // and the slot gets 4 when the value differs from last time or 2 when it is the same.
        // Example: a new selectedCount on an otherwise unchanged call sets 4.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (composer2.changed(selectedCount) ? 4 : 2) : changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer2.changed(totalCount) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer2.changed(summary) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            // The lambdas, permissionResult and actions are compared with changedInstance; the
            // counts, summary, modifier, enabled and contentPosition are compared with changed.
            dirty |= composer2.changedInstance(onSelectAll) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer2.changedInstance(onInvertSelection) ? 16384 : 8192;
        }
        if ((32 & defaults) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer2.changedInstance(onClearSelection) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer2.changed(modifier) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer2.changed(enabled) ? 8388608 : 4194304;
        }
        if ((256 & defaults) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer2.changedInstance(permissionResult) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer2.changedInstance(actions) ? 536870912 : 268435456;
        }
        // contentPosition is the eleventh parameter, so its slot lives in the second flags word at
        // the same bit positions that selectedCount uses in the first.
        int dirty1;
        if ((1024 & defaults) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer2.changed(contentPosition) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // 306783379 selects bit 0 plus the lower bit of each of the ten slots, and 306783378 is
        // the same without bit 0. The body is skipped only when all of these hold: the force bit
        // is clear, every slot holds 2 (unchanged) or 6 (defaulted), the second word passes the
        // same test, and the composer allows skipping. A single slot holding 4 fails the test.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Defaults are filled in only on the non-skipping path; defaults bits 64 through 1024
            // replace modifier, enabled, permissionResult, actions and contentPosition.
            if ((defaults & 64) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 128) != 0) {
                enabled = true;
            }
            if ((defaults & 256) != 0) {
                permissionResult = null;
            }
            if ((defaults & 512) != 0) {
                actions = CollectionsKt.emptyList();
            }
            if ((defaults & 1024) != 0) {
                contentPosition = ContentPosition.Standalone;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(412626575, dirty, dirty1, "com.drarinex.fire.ui.MmSelectionToolbar (MmSelectionToolbar.kt:39)");
            }
            // Summary comes first, then actions, with later duplicates dropped; e.g. summary "2
            // selected" and actions ["2 selected", "Move"] give ["2 selected", "Move"]. Each
            // element is later cast to String, so actions must hold strings; the list is never
            // empty.
            final List labels = CollectionsKt.distinct(CollectionsKt.plus(CollectionsKt.listOf(summary), actions));
            Spacing spacing = Spacing.INSTANCE;
            int spacingStable = Spacing.$stable;
            // gap stays in dp here and is converted to pixels only inside the measure policy,
            // which is keyed on it.
            final float gap = spacing.getS(composer2, spacingStable);
            // The height of the DpSize consumed from the composer, minus the toolbar button
            // height, floored at 0 dp; e.g. 48 dp and 32 dp give 16 dp, while 28 dp and 32 dp give
            // 0 dp.
            float topSpace = ((Dp) RangesKt.coerceAtLeast(Dp.box(Dp.of(DpSize.getHeight(((S1_2) composer2.consume(q0_2.o())).d()) - MmSize.INSTANCE.buttonHeight(composer2, MmSize.$stable))), Dp.box(Dp.of(0)))).unbox();
            float factor = 2;
            // start is half of topSpace, e.g. 8 dp for 16 dp; it is passed to the flow row's
            // modifier and, doubled, bounds its vertical spacing.
            float start = Dp.of(topSpace / factor);
            Modifier columnModifier = androidx.compose.foundation.layout.q_2.h(modifier, 0.0f, 1, null);
            Arrangement.HorizontalOrVertical columnSpacing = Arrangement.INSTANCE.o(spacing.getXS(composer2, spacingStable));
            // The groups and nodes opened from here are closed in strict reverse order by the end
            // calls after the flow row. An early return or a branch that skips an end call would
            // unbalance the composer.
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.e_2.a(columnSpacing, Alignment.Companion.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int columnKeyHash = CompositeKeyHash.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 columnConstructor = nodeFactory.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            // Each node below follows the same emit pattern. It fails when there is no applier,
            // then creates the node on first insertion or reuses the existing one, then pushes the
            // measure policy and composition locals. The key hash is pushed only when inserting or
            // when it differs from the remembered one.
            if (composer2.getApplier() == null) {
                CompositeKeyHash.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(columnConstructor);
            } else {
                composer2.useNode();
            }
            Composer columnUpdater = ComposerUpdater.of(composer2);
            ComposerUpdater.set(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
            ComposerUpdater.set(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            columnContent.invoke(ApplierHelper.box(ApplierHelper.of(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.q_2.h(Modifier.Companion, 0.0f, 1, null);
            composer2.startReplaceableGroup(-140279056);
            // The bitwise | runs both comparisons every time, so the composer sees the same
            // sequence of checks on every pass.
            boolean policyChanged = composer2.changedInstance(labels) | composer2.changed(gap);
            Object policy = composer2.rememberedValue();
            // The policy is rebuilt when the composer reports that labels or gap changed, or when
            // nothing is remembered yet. It captures labels and gap, so a stale policy would
            // measure with the wrong label count.
            if (policyChanged || policy == Composer.Companion.getEmpty()) {
                // Every label is measured so the widest one reserves the space, but only the first is placed;
                // the trailing action goes beside the labels or, when there is no room, below them.
                policy = new MeasurePolicy() {
                    public static Unit placeItemsLambda(List placeables, boolean wrap, int height, int labelHeight, Placeable trailing, int width, int gapPx, Placeable.PlacementScope placementScope) {
                        return placeItems(placeables, wrap, height, labelHeight, trailing, width, gapPx, placementScope);
                    }

                    // Places only the first label: at y 0 when wrapping, otherwise centred in the
                    // row height. The trailing button goes at the right edge beside the labels
                    // (placeRelative mirrors it for right-to-left), or at x 0 under them when
                    // wrapping. Example without wrap: height 40, a label 20 tall, a button 40 tall
                    // and 100 wide, and width 300 give the label y 10 and the button (200, 0).
                    // With wrap and gap 8 the button lands at (0, 28).
                    public static final Unit placeItems(List placeables, boolean wrap, int height, int labelHeight, Placeable trailing, int width, int gapPx, Placeable.PlacementScope layout) {
                        Intrinsics.checkNotNullParameter(layout, "$this$layout");
                        Placeable first = (Placeable) CollectionsKt.first(placeables);
                        int zero = 0;
                        Placeable.PlacementScope.placeRelative$default(layout, first, 0, wrap ? 0 : (height - labelHeight) / 2, 0.0f, 4, null);
                        if (trailing != null) {
                            Placeable.PlacementScope.placeRelative$default(layout, trailing, !wrap ? width - trailing.getWidth() : zero, wrap ? labelHeight + gapPx : (height - trailing.getHeight()) / 2, 0.0f,
                                    4, null);
                        }
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
                        Intrinsics.checkNotNullParameter(scope, "$this$Layout");
                        Intrinsics.checkNotNullParameter(measurables, "measurables");
                        // The first labels.size children are the label texts emitted by the loop
                        // below, and the child after them, if present, is the trailing button.
                        // Emission order and this split must stay aligned.
                        Iterable labelMeasurables = CollectionsKt.take(measurables, labels.size());
                        Iterator it = labelMeasurables.iterator();
                        // labels always holds at least summary, so this throws only if the row has
                        // no children at all.
                        if (!it.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // labelWidth is the widest maximum intrinsic width among all labels, asked
                        // with an unbounded height.
                        int labelWidth = ((Measurable) it.next()).maxIntrinsicWidth(Integer.MAX_VALUE);
                        while (it.hasNext()) {
                            int candidateWidth = ((Measurable) it.next()).maxIntrinsicWidth(Integer.MAX_VALUE);
                            if (labelWidth < candidateWidth) {
                                labelWidth = candidateWidth;
                            }
                        }
                        Measurable trailing = (Measurable) CollectionsKt.getOrNull(measurables, labels.size());
                        int zero = 0;
                        int trailingWidth;
                        if (trailing != null) {
                            trailingWidth = trailing.maxIntrinsicWidth(Integer.MAX_VALUE);
                        } else {
                            trailingWidth = 0;
                        }
                        int gapPx;
                        // The gap counts only when there is a trailing button; with none, labels
                        // may use the full width.
                        if (trailing == null) {
                            gapPx = 0;
                        } else {
                            gapPx = scope.roundToPx(gap);
                        }
                        int totalWidth = labelWidth + gapPx + trailingWidth;
                        // With a bounded width the row always takes the full maximum; otherwise it
                        // takes totalWidth clamped into the constraints. Example: labelWidth 180,
                        // gap 8 and trailingWidth 100 give totalWidth 288.
                        int width = ConstraintsHelper.getHasBoundedWidth(constraints) ? ConstraintsHelper.getMaxWidth(constraints) : ConstraintRangeHelper.constrainWidth(constraints, totalWidth);
                        // Wrapping happens only when a trailing button does not fit. With width
                        // 300 and totalWidth 288 the button sits beside the labels; with width 250
                        // it moves below and is widened to the full 250.
                        boolean wrap = trailing != null && totalWidth > width;
                        if (wrap) {
                            trailingWidth = width;
                        }
                        // Labels get the whole width when wrapping, otherwise what is left after
                        // the gap and the button, floored at 0; e.g. 300 - 8 - 100 = 192.
                        long labelConstraints = ConstraintsHelper.copy$default(constraints, 0, wrap ? width : RangesKt.coerceAtLeast(width - gapPx - trailingWidth, 0), 0, 0, 8, null);
                        List placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labelMeasurables, 10));
                        for (Measurable measurable : (Iterable<Measurable>) labelMeasurables) {
                            placeables.add(measurable.measure(labelConstraints));
                        }
                        Iterator it2 = placeables.iterator();
                        if (!it2.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // labelHeight is the tallest label, so an unplaced label can still make
                        // the row taller than the visible one.
                        int labelHeight = ((Placeable) it2.next()).getHeight();
                        while (it2.hasNext()) {
                            int candidateHeight = ((Placeable) it2.next()).getHeight();
                            if (labelHeight < candidateHeight) {
                                labelHeight = candidateHeight;
                            }
                        }
                        Placeable trailingPlaceable;
                        if (trailing != null) {
                            // The button is measured with both minimum and maximum width set to
                            // trailingWidth: its intrinsic width, or the full width when wrapping.
                            trailingPlaceable = trailing.measure(ConstraintsHelper.copy$default(constraints, trailingWidth, trailingWidth, 0, 0, 8, null));
                        } else {
                            trailingPlaceable = null;
                        }
                        // A wrapped row stacks labels, gap and button, e.g. 20 + 8 + 40 = 68. An
                        // unwrapped row takes the taller of label and button, e.g. 40. Either
                        // result is clamped to the height constraints.
                        int height = ConstraintRangeHelper.constrainHeight(constraints,
                                wrap ? labelHeight + gapPx + (trailingPlaceable != null ? trailingPlaceable.getHeight() : zero)
                                : Math.max(labelHeight, trailingPlaceable != null ? trailingPlaceable.getHeight() : zero));
                        // labelHeight is reassigned in the loop above, so the placement lambda
                        // captures this unchanging copy instead.
                        int maxLabelHeight = labelHeight;
                        return MeasureScope.layout$default(scope, width, height, null,
                                placementScope -> placeItemsLambda(placeables, wrap, height, maxLabelHeight, trailingPlaceable, width, gapPx, (Placeable.PlacementScope) placementScope), 4,
                                null);
                    }
                };
                composer2.updateRememberedValue(policy);
            }
            MeasurePolicy rowPolicy = (MeasurePolicy) policy;
            composer2.endReplaceableGroup();
            composer2.startReplaceableGroup(-1323940314);
            int rowKeyHash = CompositeKeyHash.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Function0 rowConstructor = nodeFactory.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (composer2.getApplier() == null) {
                CompositeKeyHash.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(rowConstructor);
            } else {
                composer2.useNode();
            }
            Composer rowUpdater = ComposerUpdater.of(composer2);
            ComposerUpdater.set(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            ComposerUpdater.set(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            rowContent.invoke(ApplierHelper.box(ApplierHelper.of(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-2045616595);
            int index = 0;
            // Emits one text per label in list order, which is the order the measure policy relies
            // on; only index 0 keeps its semantics.
            for (Object item : labels) {
                int nextIndex = index + 1;
                // Guards the running index against int overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String label = (String) item;
                TextStyleType style = TextStyleType.Body;
                int textColor = AppTheme.INSTANCE.textColor(composer2, AppTheme.$stable);
                composer2.startReplaceableGroup(-2045609289);
                Modifier labelModifier;
                if (index == 0) {
                    labelModifier = Modifier.Companion;
                } else {
                    // Labels after the first only reserve width and are hidden from accessibility.
                    Modifier.Companion companion = Modifier.Companion;
                    composer2.startReplaceableGroup(925110266);
                    // The empty semantics block is remembered once and reused, so every hidden
                    // label gets the same lambda instance across recompositions.
                    Object block = composer2.rememberedValue();
                    if (block == Composer.Companion.getEmpty()) {
                        block = (Function1) receiver -> clearSemanticsLambda((SemanticsPropertyReceiver) receiver);
                        composer2.updateRememberedValue(block);
                    }
                    Function1 semanticsBlock = (Function1) block;
                    composer2.endReplaceableGroup();
                    labelModifier = SemanticsModifierKt.clearAndSetSemantics(companion, semanticsBlock);
                }
                composer2.endReplaceableGroup();
                MmComponents.mmText(label, labelModifier, style, 0, textColor, 0, composer2, 384, 40);
                index = nextIndex;
            }
            composer2.endReplaceableGroup();
            composer2.startReplaceableGroup(-2045604696);
            // When present, the action becomes the row's extra child after the labels, which the
            // measure policy treats as the trailing button; with null the row holds only labels.
            if (permissionResult != null) {
                String actionLabel = permissionResult.getLabel();
                Function0 actionClick = permissionResult.getOnClick();
                boolean actionEnabled = permissionResult.isEnabled();
                String actionDescription = permissionResult.getDescription();
                boolean actionLoading = permissionResult.isLoading();
                ButtonTone actionColors = permissionResult.getTone();
                IconDefinition actionIcon = permissionResult.getIcon();
                List actionMenuItems = permissionResult.getMenuItems();
                // The action's label, handler, enabled and loading states, description, tone, icon
                // and menu items are forwarded to a secondary-emphasis button.
                SearchButton.mmButton(actionLabel, actionClick, null, actionEnabled, actionDescription, ButtonEmphasis.Secondary, actionColors, actionLoading, null, actionIcon, actionMenuItems, null, composer2, IconDefinition.$stable << 27 | 0x30000,
                        0, 2308);
                Unit unit = Unit.INSTANCE;
            }
            composer2.endReplaceableGroup();
            // These close the label row's content group, its node and its outer group, in reverse
            // of the order they were opened.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            // The flow row sits below the label row inside the column and receives start through
            // its modifier.
            Modifier paddedModifier = androidx.compose.foundation.layout.l_2.k(Modifier.Companion, 0.0f, start, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Spacing spacing2 = Spacing.INSTANCE;
            int spacingStable2 = Spacing.$stable;
            Arrangement.HorizontalOrVertical horizontalSpacing = arrangement.o(spacing2.getS(composer2, spacingStable2));
            // Vertical spacing is the larger of the XS spacing and start doubled, which equals
            // topSpace; e.g. XS 4 dp and topSpace 16 dp give 16 dp.
            Arrangement.HorizontalOrVertical verticalSpacing = arrangement.o(((Dp) Extremes.maxComparable(Dp.box(spacing2.getXS(composer2, spacingStable2)), Dp.box(Dp.of(start * factor)))).unbox());
            composer2.startReplaceableGroup(1098475987);
            MeasurePolicy flowPolicy = androidx.compose.foundation.layout.g_2.m(horizontalSpacing, verticalSpacing, Integer.MAX_VALUE, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int flowKeyHash = CompositeKeyHash.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap flowLocals = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion flowNodeFactory = ComposeUiNode.Companion;
            Function0 flowConstructor = flowNodeFactory.getConstructor();
            Function3 flowContent = LayoutKt.modifierMaterializerOf(paddedModifier);
            if (composer2.getApplier() == null) {
                CompositeKeyHash.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(flowConstructor);
            } else {
                composer2.useNode();
            }
            Composer flowUpdater = ComposerUpdater.of(composer2);
            ComposerUpdater.set(flowUpdater, flowPolicy, flowNodeFactory.getSetMeasurePolicy());
            ComposerUpdater.set(flowUpdater, flowLocals, flowNodeFactory.getSetResolvedCompositionLocals());
            Function2 flowSetKeyHash = flowNodeFactory.getSetCompositeKeyHash();
            if (flowUpdater.getInserting() || !Intrinsics.areEqual(flowUpdater.rememberedValue(), Integer.valueOf(flowKeyHash))) {
                flowUpdater.updateRememberedValue(Integer.valueOf(flowKeyHash));
                flowUpdater.apply(Integer.valueOf(flowKeyHash), flowSetKeyHash);
            }
            flowContent.invoke(ApplierHelper.box(ApplierHelper.of(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            FlowRowScopeInstance flowScope = FlowRowScopeInstance.INSTANCE;
            MmStrings strings = MmStrings.INSTANCE;
            int stringsStable = MmStrings.$stable;
            String selectAllLabel = strings.getSelectAll();
            // Select all needs something left to select: with 5 of 5 selected, or with 0 items, it
            // is disabled even when enabled is true.
            boolean canSelectAll = enabled && totalCount > 0 && selectedCount < totalCount;
            ButtonEmphasis emphasis = ButtonEmphasis.Tertiary;
            ButtonSize size = ButtonSize.Inline;
            // Moves contentPosition's slot from the first slot of dirty1 into the second slot of
            // the button's second flags word, where its contentPosition argument sits.
            int positionFlags = dirty1 << 3 & 0x70;
            // dirty >> 6 & 0x70 moves onSelectAll's slot (bits 10 to 12) into the slot of the
            // button's second parameter, its click handler, so the button knows whether the
            // handler changed.
            SearchButton.mmButton(selectAllLabel, onSelectAll, null, canSelectAll, null, emphasis, null, false, size, null, null, contentPosition, composer2, dirty >> 6 & 0x70 | 0x6030000, positionFlags,
                    1748);
            // Invert is allowed whenever there are items; the shifts by 9 and 12 forward the slots
            // of onInvertSelection and onClearSelection in the same way.
            SearchButton.mmButton(strings.getInvertSelection(), onInvertSelection, null, enabled && totalCount > 0, null, emphasis, null, false, size, null, null, contentPosition, composer2,
                    dirty >> 9 & 0x70 | 0x6030000, positionFlags, 1748);
            // Clear needs at least one selected item.
            SearchButton.mmButton(strings.getClearSelection(), onClearSelection, null, enabled && selectedCount > 0, null, emphasis, null, false, size, null, null, contentPosition, composer2,
                    dirty >> 12 & 0x70 | 0x6030000, positionFlags, 1748);
            // The closing calls unwind the flow row and then the column, matching the groups
            // opened since the column started.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a restart scope exists, it stores a ComposableContent carrying the arguments and
        // the caller's flag words, so this toolbar can be redrawn on its own. On the non-skipping
        // path the defaulted parameters are passed after substitution, together with the original
        // defaults mask.
        RecomposeScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposableContent(selectedCount, totalCount, summary, onSelectAll, onInvertSelection, onClearSelection, modifier, enabled, permissionResult, actions, contentPosition, changed, changed1, defaults));
        }
    }

    /**
     * Receiver for clearAndSetSemantics that sets no properties, so each hidden label ends up with
     * empty semantics.
     */
    public static final Unit clearSemantics(SemanticsPropertyReceiver clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
        return Unit.INSTANCE;
    }

    public static final Unit updateToolbar(int selectedCount, int totalCount, String summary, Function0 onSelectAll, Function0 onInvertSelection, Function0 onClearSelection, Modifier modifier, boolean enabled, ToolbarAction permissionResult, List actions, ContentPosition contentPosition, int changed, int changed1, int defaults, Composer composer, int force) {
        // ORs 1 into changed (the bit the skip test in renderToolbar requires to be clear) before
        // both words pass through ChangedFlags.updateChangedFlags; the result is always
        // Unit.INSTANCE.
        renderToolbar(selectedCount, totalCount, summary, onSelectAll, onInvertSelection, onClearSelection, modifier, enabled, permissionResult, actions, contentPosition, composer, ChangedFlags.updateChangedFlags(changed | 1), ChangedFlags.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
