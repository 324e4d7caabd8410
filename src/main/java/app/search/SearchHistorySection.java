/*
 * Renders the search-history area: query capsules that wrap into rows, and an actions area that
 * shows either one button or a row of two buttons. Both composable functions follow the same
 * steps. They fold the caller's change bits and fresh checks into a dirty mask and skip when every
 * parameter reports unchanged. Otherwise they remember a custom MeasurePolicy that is rebuilt only
 * when a captured value changes, emit one layout node with its children, close the groups in
 * reverse order and register a restart lambda. Restarts pass through capsuleLayout or
 * actionsLayout and the update functions, which set bit 0 of the flags before calling back in.
 */
package app.search;

import app.frame.ChangedFlags;
import app.frame.ComposablesKt;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.ComposerUpdater;
import app.frame.CompositionLocalMap;
import app.frame.ScopeUpdateScope;
import app.frame.SkippableUpdater;

import app.core.AppLocale;

import app.layout.LayoutKt;
import app.layout.Measurable;
import app.layout.MeasurePolicy;
import app.layout.MeasureResult;
import app.layout.MeasureScope;
import app.layout.Placeable;

import unit.ConstraintRangeHelper;
import unit.ConstraintsHelper;

import app.alignment.Alignment;
import app.node.ComposeNode;
import app.row.RowScopeInstance;

import app.ui.ButtonEmphasis;
import app.ui.ButtonSize;
import app.ui.ButtonTone;
import app.ui.ChipMode;
import app.ui.CompositionLocals;
import app.ui.MmCapsuleKt;
import app.ui.MmStrings;
import app.ui.SearchButton;
import app.ui.SearchChipData;
import app.ui.Spacing;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Holds only static functions, plus the anonymous measure policies created inside them; it has no
 * fields.
 */
public abstract class SearchHistorySection {
    /**
     * Bridges the restart lambda registered by searchHistoryCapsules, whose argument order puts
     * changed before the composer, to updateSearchHistoryCapsules, returning that method's Unit.
     */
    public static Unit capsuleLayout(List queries, boolean expanded, boolean showAll, String selectedQuery, SearchStrings2 strings, Function1 onQuery, Function1 onDelete, Function0 onToggleExpanded, int changed, Composer composer, int force) {
        return updateSearchHistoryCapsules(queries, expanded, showAll, selectedQuery, strings, onQuery, onDelete, onToggleExpanded, changed, composer, force);
    }

    /**
     * Same bridge for the actions area, feeding updateSearchHistoryActions from the restart lambda
     * registered by searchHistoryActions.
     */
    public static Unit actionsLayout(boolean isClearing, boolean isManaging, SearchStrings2 strings, Function0 onManage, Function0 onDone, Function0 onClear, int changed, Composer composer, int force) {
        return updateSearchHistoryActions(isClearing, isManaging, strings, onManage, onDone, onClear, changed, composer, force);
    }

    /**
     * Emits a custom layout with two children. Child 0 is a button labelled with the manage title
     * that calls onManage. Child 1 is a row holding a button that calls onClear and a done button
     * that calls onDone. The measure policy places child 1 when isClearing is true and child 0
     * otherwise. changed carries the caller's per-parameter bits, and a set bit 0 makes the body
     * run.
     */
    public static final void searchHistoryActions(final boolean isClearing, final boolean isManaging, final SearchStrings2 strings, final Function0 onManage, final Function0 onDone, final Function0 onClear, Composer composer, final int changed) {
        // Each check throws before the restart group opens, so a null argument leaves no
        // half-started group.
        Intrinsics.checkNotNullParameter(strings, "strings");
        Intrinsics.checkNotNullParameter(onManage, "onManage");
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        Intrinsics.checkNotNullParameter(onClear, "onClear");
        // The restart group opened here is closed by the endRestartGroup call after the if/else,
        // which both the skip path and the full path reach.
        final Composer startRestartGroup = composer.startRestartGroup(-1600907473);
        // Parameter k (counting from 0) owns the three bits starting at bit 1 + 3k. A slot the
        // caller already filled is kept. An empty slot gets the higher value (4 << 3k) when the
        // composer reports a change and the lower value (2 << 3k) when it does not. Example: a
        // changed isManaging gives dirty |= 32, an unchanged one gives 16.
        int dirty = changed;
        if ((changed & 0x6) == 0x0) {
            dirty |= (startRestartGroup.changed(isClearing) ? 4 : 2);
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (startRestartGroup.changed(isManaging) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            // strings and the three callbacks are compared with changedInstance, the two booleans
            // with changed.
            dirty |= (startRestartGroup.changedInstance(strings) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= (startRestartGroup.changedInstance(onManage) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= (startRestartGroup.changedInstance(onDone) ? 16384 : 8192);
        }
        if ((changed & 0x30000) == 0x0) {
            dirty |= (startRestartGroup.changedInstance(onClear) ? 131072 : 65536);
        }
        // The mask keeps bit 0 and the low bit of each of the six slots (2, 16, 128, 1024, 8192,
        // 65536). The result equals 0x12492 only when bit 0 is clear and every slot holds its
        // unchanged value. If isClearing's slot holds 4, bit 1 is missing and the body runs.
        // Skipping also needs getSkipping to be true.
        if ((0x12493 & dirty) == 0x12492 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        }
        else {
            // The trace start here and the traceEventEnd at the end of this branch share the same
            // isTraceInProgress guard, so they pair up.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1600907473, dirty, -1, "com.example.fire.search.SearchHistoryActions (SearchHistorySection.kt:23)");
            }
            startRestartGroup.startReplaceGroup(1703536332);
            // True only when isClearing's slot holds 4, meaning it changed. The policy below
            // captures isClearing to decide which child to place, so it must be rebuilt then;
            // reusing the remembered one would keep placing the child chosen by the old value.
            final boolean invalid = (dirty & 0xE) == 4;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The remembered policy is reused unless it is invalid or nothing has been stored yet,
            // as on the first composition.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MeasurePolicy() {
                    // Adapter with the argument order used by the placement lambda in measure; it
                    // returns placeVisibleChild's Unit.
                    public static Unit placeContent(List placeables, boolean showSecond, int width, int height, Placeable.PlacementScope scope) {
                        return placeVisibleChild(placeables, showSecond, width, height, scope);
                    }

                    // Places the second child when the flag is set, otherwise the first one, right-aligned and vertically centered.
                    public static final Unit placeVisibleChild(List placeables, boolean showSecond, int width, int height, Placeable.PlacementScope scope) {
                        Intrinsics.checkNotNullParameter(scope, "$this$layout");
                        // Index 1 needs at least two measured children. Example: in a 150 by 40
                        // box, a child 80 wide and 20 high lands at x = 150 - 80 = 70, y = (40 -
                        // 20) / 2 = 10.
                        final Placeable value = (Placeable) placeables.get(showSecond ? 1 : 0);
                        Placeable.PlacementScope.place$default(scope, value, width - value.getWidth(), (height - value.getHeight()) / 2, 0.0f, 4, null);
                        return Unit.INSTANCE;
                    }

                    // Measures both children even though only one is placed, and sizes the box to
                    // the widest and tallest of them, clamped to the constraints. The box
                    // therefore keeps one size whichever child isClearing selects. Example:
                    // children of 80×20 and 150×36 under a max width of 300 give a 150×36 box.
                    @Override
                    public final MeasureResult measure(final MeasureScope measureScope, final List measurables, final long constraints) {
                        Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
                        Intrinsics.checkNotNullParameter(measurables, "measurables");
                        final List placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurables, 10));
                        final Iterator iterator = measurables.iterator();
                        while (iterator.hasNext()) {
                            // Each child is measured against a copy of the incoming constraints
                            // made by ConstraintsHelper.copy$default with the arguments shown.
                            placeables.add(((Measurable) iterator.next()).measure(ConstraintsHelper.copy$default(constraints, 0, 0, 0, 0, 10, null)));
                        }
                        final Iterator widthIterator = placeables.iterator();
                        // An empty child list throws NoSuchElementException here, before any width
                        // is computed.
                        if (!widthIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        int maxWidth = ((Placeable) widthIterator.next()).getWidth();
                        while (widthIterator.hasNext()) {
                            final int width = ((Placeable) widthIterator.next()).getWidth();
                            if (maxWidth < width) {
                                maxWidth = width;
                            }
                        }
                        // constrainWidth fits the widest child's width into the constraint range;
                        // constrainHeight below does the same for the height.
                        final int constrainWidth = ConstraintRangeHelper.constrainWidth(constraints, maxWidth);
                        final Iterator heightIterator = placeables.iterator();
                        if (!heightIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        int maxHeight = ((Placeable) heightIterator.next()).getHeight();
                        while (heightIterator.hasNext()) {
                            final int height = ((Placeable) heightIterator.next()).getHeight();
                            if (maxHeight < height) {
                                maxHeight = height;
                            }
                        }
                        final int constrainHeight = ConstraintRangeHelper.constrainHeight(constraints, maxHeight);
                        // The final size goes to layoutWithDefaults, and placement is deferred to
                        // the lambda, which places one child from the same placeables list.
                        return MeasureScope.layoutWithDefaults(measureScope, constrainWidth, constrainHeight, null,
                                scope -> placeContent(placeables, isClearing, constrainWidth, constrainHeight, (Placeable.PlacementScope) scope), 4, null);
                    }
                };
                // Stores the new policy so later passes with an unchanged isClearing reuse it.
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue;
            startRestartGroup.endReplaceGroup();
            // Opens the group for the layout node; the composite key hash and composition locals
            // are read before the node starts.
            startRestartGroup.startReplaceGroup(-1323940314);
            final Modifier.Companion companion = Modifier.Companion;
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            final ComposeNode.Companion companion2 = ComposeNode.Companion;
            final Function0 constructor = companion2.getConstructor();
            final Function3 materializer = LayoutKt.materializerOf(companion);
            // A null applier is reported through ComposablesKt.invalidApplier before startNode is
            // reached.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            // On the inserting pass a new node is built from the constructor; on later passes the
            // existing node is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer construct = ComposerUpdater.wrap(startRestartGroup);
            // The measure policy and composition locals are set on the node through
            // ComposerUpdater.set on every pass.
            ComposerUpdater.set(construct, measurePolicy, companion2.getSetMeasurePolicy());
            ComposerUpdater.set(construct, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, so an unchanged hash causes no node update.
            if (construct.getInserting() || !Intrinsics.areEqual(construct.rememberedValue(), currentCompositeKeyHash)) {
                construct.updateRememberedValue(currentCompositeKeyHash);
                construct.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            // Applies to the node the materializer built from the bare Modifier.Companion.
            materializer.invoke(SkippableUpdater.box(SkippableUpdater.wrap(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceGroup(2058660585);
            // Child 0 of the custom layout: a compact, tertiary, neutral button that shows
            // getManageTitle() and calls onManage.
            final String clearTitle = strings.getManageTitle();
            final ButtonEmphasis tertiary = ButtonEmphasis.Tertiary;
            final ButtonTone neutral = ButtonTone.Neutral;
            final ButtonSize compact = ButtonSize.Compact;
            // dirty >> 6 & 0x70 moves onManage's slot (bits 10 to 12) into bits 4 to 6, the slot
            // of searchButton's second argument, which is onManage. Example: a changed onManage
            // turns 2048 into 32. The constant part is passed as given.
            SearchButton.searchButton(clearTitle, onManage, null, !isManaging, null, tertiary, neutral, false, compact, null, null, null, startRestartGroup, dirty >> 6 & 0x70 | 0x61B0000, 0, 3732);
            // Child 1: a row with start arrangement and vertically centred items, built with the
            // same node steps as the outer layout.
            startRestartGroup.startReplaceGroup(693286680);
            final MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), startRestartGroup, 0);
            startRestartGroup.startReplaceGroup(-1323940314);
            final int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            final Function0 constructor2 = companion2.getConstructor();
            final Function3 materializer2 = LayoutKt.materializerOf(companion);
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer construct2 = ComposerUpdater.wrap(startRestartGroup);
            ComposerUpdater.set(construct2, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposerUpdater.set(construct2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (construct2.getInserting() || !Intrinsics.areEqual(construct2.rememberedValue(), currentCompositeKeyHash2)) {
                construct2.updateRememberedValue(currentCompositeKeyHash2);
                construct2.apply(currentCompositeKeyHash2, setCompositeKeyHash2);
            }
            materializer2.invoke(SkippableUpdater.box(SkippableUpdater.wrap(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceGroup(2058660585);
            final RowScopeInstance instance = RowScopeInstance.INSTANCE;
            // First button of the row: shows getClearTitle() and calls onClear.
            final String manageTitle = strings.getClearTitle();
            // onClear's slot (bits 16 to 18) is shifted down by 12 into bits 4 to 6, matching
            // onClear's place as searchButton's second argument.
            SearchButton.searchButton(manageTitle, onClear, null, !isManaging, null, tertiary, neutral, false, compact, null, null, null, startRestartGroup, dirty >> 12 & 0x70 | 0x61B0000, 0, 3732);
            // The done button takes its label from MmStrings and passes null where the other
            // buttons pass ButtonTone.Neutral. It forwards onDone's slot (bits 13 to 15) shifted
            // down by 9.
            SearchButton.searchButton(MmStrings.INSTANCE.getDone(startRestartGroup, MmStrings.STABILITY), onDone, null, !isManaging, null, tertiary, null, false, compact, null, null, null, startRestartGroup, dirty >> 9 & 0x70 | 0x6030000, 0, 3796);
            // Closes, innermost first, the row's content group, the row node, the row's node
            // group, the outer row group, the outer content group, the layout node and its node
            // group; each end matches a start above.
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup returns a scope, its lambda re-enters through actionsLayout with
        // the same arguments and the original changed value.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> actionsLayout(isClearing, isManaging, strings, onManage, onDone, onClear, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry: sets bit 0 of changed before passing it through
     * ChangedFlags.updateChangedFlags. A set bit 0 fails the skip test in searchHistoryActions.
     */
    public static final Unit updateSearchHistoryActions(final boolean isClearing, final boolean isManaging, final SearchStrings2 strings, final Function0 onManage, final Function0 onDone, final Function0 onClear, final int changed, final Composer composer, final int force) {
        searchHistoryActions(isClearing, isManaging, strings, onManage, onDone, onClear, composer, ChangedFlags.updateChangedFlags(changed | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * Emits one capsule per query, followed by a toggle button, inside a custom flowing layout.
     * expanded switches the capsules to delete mode, and selectedQuery marks the matching capsule.
     * showAll picks the toggle label and also decides, in the measure policy, whether rows beyond
     * two are kept.
     */
    public static final void searchHistoryCapsules(final List queries, final boolean expanded, final boolean showAll, final String selectedQuery, final SearchStrings2 strings, final Function1 onQuery, final Function1 onDelete, final Function0 onToggleExpanded, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        Intrinsics.checkNotNullParameter(strings, "strings");
        Intrinsics.checkNotNullParameter(onQuery, "onQuery");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        Intrinsics.checkNotNullParameter(onToggleExpanded, "onToggleExpanded");
        final Composer startRestartGroup = composer.startRestartGroup(-1429813671);
        int dirty = changed;
        // Uses the same three-bit slots as searchHistoryActions, for eight parameters: queries in
        // bits 1 to 3 up to onToggleExpanded in bits 22 to 24. The booleans and the nullable
        // selectedQuery are compared with changed; the list, strings and callbacks with
        // changedInstance.
        if ((changed & 0x6) == 0x0) {
            dirty |= (startRestartGroup.changedInstance(queries) ? 4 : 2);
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (startRestartGroup.changed(expanded) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (startRestartGroup.changed(showAll) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= (startRestartGroup.changed(selectedQuery) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= (startRestartGroup.changedInstance(strings) ? 16384 : 8192);
        }
        if ((changed & 0x30000) == 0x0) {
            dirty |= (startRestartGroup.changedInstance(onQuery) ? 131072 : 65536);
        }
        if ((changed & 0x180000) == 0x0) {
            dirty |= (startRestartGroup.changedInstance(onDelete) ? 1048576 : 524288);
        }
        if ((changed & 0xC00000) == 0x0) {
            dirty |= (startRestartGroup.changedInstance(onToggleExpanded) ? 8388608 : 4194304);
        }
        // 0x492493 keeps bit 0 and the low bit of all eight slots. The body is skipped only when
        // bit 0 is clear, every slot reads unchanged and getSkipping is true.
        if ((0x492493 & dirty) == 0x492492 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1429813671, dirty, -1, "com.example.fire.search.SearchHistoryCapsules (SearchHistorySection.kt:59)");
            }
            // Locale from the composition locals, used only to build each capsule's query URL.
            final AppLocale appLocale = (AppLocale) startRestartGroup.consume(CompositionLocals.getLocalLocale());
            final Spacing spacing = Spacing.Instance;
            final int spacingStability = Spacing.STABILITY;
            // s becomes the horizontal gap between capsules and xs the vertical gap between rows,
            // once measure converts them to pixels.
            final float s = spacing.getS(startRestartGroup, spacingStability);
            final float xs = spacing.getXS(startRestartGroup, spacingStability);
            // The layout fills the available width and is padded by the getPageH spacing.
            final Modifier modifier = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), spacing.getPageH((F.l_2) startRestartGroup, spacingStability), 0.0f, 2, null);
            startRestartGroup.startReplaceGroup(-2025858480);
            // The policy captures s, queries, showAll and xs, so it is rebuilt when any of them
            // changes; (dirty & 0x380) == 256 means showAll's slot reads changed. The
            // non-short-circuit | runs every changed check on each pass.
            final boolean invalid = startRestartGroup.changed(s) | startRestartGroup.changedInstance(queries) | (dirty & 0x380) == 256 | startRestartGroup.changed(xs);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MeasurePolicy() {
                    // Adapter with the argument order used by the placement lambda in measure.
                    public static Unit placeContent(List rows, List rowHeights, int rowGap, List placeables, int itemGap, Placeable.PlacementScope scope) {
                        return placeRows(rows, rowHeights, rowGap, placeables, itemGap, scope);
                    }

                    // Appends the child to the last row while it still fits in the maximum width, otherwise starts a new row.
                    public static final void addToRow(List rows, int itemGap, List placeables, long constraints, int index) {
                        // The first child always opens a row because there is no last row yet.
                        // Example with max width 200 and gap 8: widths 90, 90 and 50 give [0, 1]
                        // (90 + 8 + 90 = 188) and then [2], since 188 + 8 + 50 = 246 exceeds 200.
                        // A child wider than the maximum still gets a row of its own.
                        final List lastRow = (List) CollectionsKt.lastOrNull(rows);
                        if (lastRow != null && rowWidth(itemGap, placeables, lastRow) + itemGap + ((Placeable) placeables.get(index)).getWidth() <= ConstraintsHelper.getMaxWidth(constraints)) {
                            lastRow.add(Integer.valueOf(index));
                        }
                        else {
                            rows.add(CollectionsKt.mutableListOf(new Integer[]{Integer.valueOf(index)}));
                        }
                    }

                    // Walks the rows top to bottom, placing each row's children left to right from
                    // x = 0, each centred vertically in its row's height. It then moves down by
                    // that height plus rowGap. Example: rows 32 and 40 high with rowGap 4 start at
                    // y = 0 and y = 36; a 24-high child in the first row sits at y = 4.
                    public static final Unit placeRows(List rows, List rowHeights, int rowGap, List placeables, int itemGap, Placeable.PlacementScope scope) {
                        Intrinsics.checkNotNullParameter(scope, "$this$layout");
                        final Iterator rowIterator = rows.iterator();
                        int rowIndex = 0;
                        int y = 0;
                        while (rowIterator.hasNext()) {
                            final Object row = rowIterator.next();
                            final int nextRowIndex = rowIndex + 1;
                            // Guards the row counter against int overflow through
                            // CollectionsKt.throwIndexOverflow.
                            if (rowIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            final Iterator indexIterator = ((List) row).iterator();
                            int x = 0;
                            while (indexIterator.hasNext()) {
                                final Placeable value = (Placeable) placeables.get(((Number) indexIterator.next()).intValue());
                                Placeable.PlacementScope.place$default(scope, value, x, y + (((Number) rowHeights.get(rowIndex)).intValue() - value.getHeight()) / 2, 0.0f, 4, null);
                                x += value.getWidth() + itemGap;
                            }
                            y += ((Number) rowHeights.get(rowIndex)).intValue() + rowGap;
                            rowIndex = nextRowIndex;
                        }
                        return Unit.INSTANCE;
                    }

                    // A row's width is its children's widths plus one itemGap between each pair;
                    // the gap count is held at zero for an empty row. Example: widths 90 and 90
                    // with gap 8 give 188.
                    public static final int rowWidth(final int itemGap, final List placeables, final List row) {
                        final Iterator iterator = row.iterator();
                        int sum = 0;
                        while (iterator.hasNext()) {
                            sum += ((Placeable) placeables.get(((Number) iterator.next()).intValue())).getWidth();
                        }
                        return sum + itemGap * RangesKt.coerceAtLeast(row.size() - 1, 0);
                    }

                    // Measures every child, breaks the capsules into rows with addToRow,
                    // optionally adds the toggle, and reports the full maximum width with a height
                    // that covers all rows. Children are looked up by position, so this relies on
                    // capsule i being child i and the toggle being child queries.size().
                    @Override
                    public final MeasureResult measure(final MeasureScope measureScope, final List measurables, final long constraints) {
                        Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
                        Intrinsics.checkNotNullParameter(measurables, "measurables");
                        final List placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurables, 10));
                        final Iterator iterator = measurables.iterator();
                        while (iterator.hasNext()) {
                            placeables.add(((Measurable) iterator.next()).measure(ConstraintsHelper.copy$default(constraints, 0, 0, 0, 0, 10, null)));
                        }
                        final int itemGap = measureScope.roundToPx(s);
                        final List rows = new ArrayList<>();
                        // Only indices 0 to queries.size() - 1 are flowed here. The toggle is
                        // measured but stays out of every row unless the branch below adds it.
                        final Iterator indexIterator = CollectionsKt.getIndices(queries).iterator();
                        while (indexIterator.hasNext()) {
                            addToRow(rows, itemGap, placeables, constraints, ((IntIterator) indexIterator).nextInt());
                        }
                        // The toggle button is the last child; it is only laid out when the capsules need more than two rows.
                        if (rows.size() > 2) {
                            // size is the toggle's child index, one past the last capsule.
                            final int size = queries.size();
                            // Showing all: the toggle simply flows after the last capsule and may
                            // open a new row.
                            if (showAll) {
                                addToRow(rows, itemGap, placeables, constraints, size);
                            }
                            else {
                                // Collapsed: drop rows until two remain, then drop capsules from
                                // the end of the second row until the toggle fits beside them.
                                // Example with max 200, gap 8 and a toggle 60 wide: a second row
                                // [2, 3] of widths 90 and 90 needs 188 + 8 + 60 = 256, so capsule
                                // 3 goes. Then 90 + 8 + 60 = 158 fits, giving [2, toggle].
                                while (rows.size() > 2) {
                                    rows.remove(CollectionsKt.getLastIndex(rows));
                                }
                                final List lastRow = (List) CollectionsKt.last(rows);
                                // The loop also stops on an empty row, so a toggle wider than the
                                // maximum still ends up alone in that row.
                                while (!lastRow.isEmpty()
                                        && rowWidth(itemGap, placeables, lastRow) + itemGap + ((Placeable) placeables.get(size)).getWidth() > ConstraintsHelper.getMaxWidth(constraints)) {
                                    lastRow.remove(CollectionsKt.getLastIndex(lastRow));
                                }
                                lastRow.add(Integer.valueOf(size));
                            }
                        }
                        // Each row's height is the height of its tallest child.
                        final List rowHeights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                        final Iterator rowIterator = rows.iterator();
                        while (rowIterator.hasNext()) {
                            final Iterator heightIterator = ((List) rowIterator.next()).iterator();
                            // Every row built above holds at least one index, so this throw is not
                            // reached for those rows.
                            if (!heightIterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            int max = ((Placeable) placeables.get(((Number) heightIterator.next()).intValue())).getHeight();
                            while (heightIterator.hasNext()) {
                                final int height = ((Placeable) placeables.get(((Number) heightIterator.next()).intValue())).getHeight();
                                if (max < height) {
                                    max = height;
                                }
                            }
                            rowHeights.add(max);
                        }
                        final int rowGap = measureScope.roundToPx(xs);
                        // Sums the row heights plus one rowGap per gap between rows. Example:
                        // heights 32 and 32 with rowGap 4 give 68. With no queries there are no
                        // rows and the total is 0.
                        final int totalHeight = CollectionsKt.sumOfInt(rowHeights) + RangesKt.coerceAtLeast(rows.size() - 1, 0) * rowGap;
                        // Width is always the constraints' maximum, however much the rows use;
                        // height is clamped into the constraints by constrainHeight.
                        return MeasureScope.layoutWithDefaults(measureScope, ConstraintsHelper.getMaxWidth(constraints), ConstraintRangeHelper.constrainHeight(constraints, totalHeight), null,
                                scope -> placeContent(rows, rowHeights, rowGap, placeables, itemGap, (Placeable.PlacementScope) scope), 4, null);
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue;
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(-1323940314);
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            final ComposeNode.Companion companion = ComposeNode.Companion;
            final Function0 constructor = companion.getConstructor();
            final Function3 materializer = LayoutKt.materializerOf(modifier);
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer construct = ComposerUpdater.wrap(startRestartGroup);
            ComposerUpdater.set(construct, measurePolicy, companion.getSetMeasurePolicy());
            ComposerUpdater.set(construct, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (construct.getInserting() || !Intrinsics.areEqual(construct.rememberedValue(), currentCompositeKeyHash)) {
                construct.updateRememberedValue(currentCompositeKeyHash);
                construct.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.box(SkippableUpdater.wrap(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceGroup(2058660585);
            startRestartGroup.startReplaceGroup(-1112690326);
            // Capsules are emitted in list order, matching the indices the measure policy uses.
            for (final String query : (List<String>) queries) {
                // Each capsule's group is keyed by its query text.
                startRestartGroup.startKeyed(-2027241320, query);
                startRestartGroup.startReplaceGroup(-2027238197);
                // The click lambda is rebuilt when onQuery's slot (bits 16 to 18) reads 0x20000,
                // meaning changed, or when the query differs from the last pass; otherwise the
                // remembered lambda is reused.
                final boolean queryChanged = (0x70000 & dirty) == 0x20000 | startRestartGroup.changed(query);
                Object rememberedQueryAction = startRestartGroup.rememberedValue();
                if (queryChanged || rememberedQueryAction == Composer.Companion.getEmpty()) {
                    rememberedQueryAction = (Function0) () -> onQueryClicked(onQuery, query);
                    startRestartGroup.updateRememberedValue(rememberedQueryAction);
                }
                final Function0 queryAction = (Function0) rememberedQueryAction;
                startRestartGroup.endReplaceGroup();
                // expanded only changes the capsule mode; the measure policy does not read it.
                final ChipMode mode = expanded ? ChipMode.Delete : ChipMode.Normal;
                // Builds each capsule's URL from the locale and the query text.
                final String queryUrl = SearchUrlBuilder.INSTANCE.buildQueryUrl(appLocale, query);
                startRestartGroup.startReplaceGroup(-2027228212);
                // The delete lambda follows the same rule, with onDelete's slot (bits 19 to 21)
                // reading 0x100000 as changed.
                final boolean deleteChanged = (0x380000 & dirty) == 0x100000 | startRestartGroup.changed(query);
                Object rememberedDeleteAction = startRestartGroup.rememberedValue();
                if (deleteChanged || rememberedDeleteAction == Composer.Companion.getEmpty()) {
                    rememberedDeleteAction = (Function0) () -> onDeleteClicked(onDelete, query);
                    startRestartGroup.updateRememberedValue(rememberedDeleteAction);
                }
                final Function0 deleteAction = (Function0) rememberedDeleteAction;
                startRestartGroup.endReplaceGroup();
                // noSelection is true for every capsule when selectedQuery is null; selected is
                // true only for capsules whose text equals selectedQuery.
                final boolean noSelection = selectedQuery == null;
                final boolean selected = Intrinsics.areEqual(selectedQuery, query);
                MmCapsuleKt.mmCapsule(query, queryAction, null, mode, new SearchChipData(queryUrl, deleteAction, noSelection, selected), false, startRestartGroup, 0, 36);
                startRestartGroup.endKeyed();
            }
            startRestartGroup.endReplaceGroup();
            // The toggle is emitted last, so it becomes child queries.size(); its label follows
            // showAll and it calls onToggleExpanded. onToggleExpanded's slot (bits 22 to 24) is
            // shifted down by 18 into bits 4 to 6, the second-argument slot.
            SearchButton.searchButton(showAll ? strings.getHideTitle() : strings.getShowAllTitle(), onToggleExpanded, null, false, null, ButtonEmphasis.Tertiary, ButtonTone.Neutral, false, ButtonSize.Compact, null, null, null, startRestartGroup, dirty >> 18 & 0x70 | 0x61B0000, 0, 3740);
            // Closes the content group, the layout node and the node group in the reverse order of
            // opening.
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, the restart lambda re-enters through capsuleLayout with the
        // original arguments.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> capsuleLayout(queries, expanded, showAll, selectedQuery, strings, onQuery, onDelete, onToggleExpanded, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Forwards the capsule's query to onQuery and returns Unit, so the call fits the body of a
     * Function0.
     */
    public static final Unit onQueryClicked(final Function1 onQuery, final String query) {
        onQuery.invoke(query);
        return Unit.INSTANCE;
    }

    /**
     * Forwards the capsule's query to onDelete in the same way.
     */
    public static final Unit onDeleteClicked(final Function1 onDelete, final String query) {
        onDelete.invoke(query);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: sets bit 0 of changed before passing it through
     * ChangedFlags.updateChangedFlags. A set bit 0 fails the skip test in searchHistoryCapsules.
     */
    public static final Unit updateSearchHistoryCapsules(final List queries, final boolean expanded, final boolean showAll, final String selectedQuery, final SearchStrings2 strings, final Function1 onQuery, final Function1 onDelete, final Function0 onToggleExpanded, final int changed, final Composer composer, final int force) {
        searchHistoryCapsules(queries, expanded, showAll, selectedQuery, strings, onQuery, onDelete, onToggleExpanded, composer, ChangedFlags.updateChangedFlags(changed | 0x1));
        return Unit.INSTANCE;
    }
}
