/*
 * Lays out one or two action buttons, an optional secondary then the required primary, either side
 * by side in equal-width cells or stacked at full width, picking labels from each action's
 * candidates through LabelMeasurer.chooseLabels. ActionButtonGroup gathers the items and their
 * label lists, makes a first LabelChoice with no width limit and stores a measure policy that
 * calls measureButtons. measureButtons composes the buttons twice, under the keys "natural" and
 * "actions", both drawing through buttons, and placeButtons positions the result. The restart
 * callback re-runs ActionButtonGroup with the original flags.
 */
package app.ui;

import F.C0_2;
import F.D0_2;
import F.G0_2;
import F.Q0_2;
import F.l_2;

import kotlin.collections.CollectionsKt;

import N.c_2;

import j0.U_2;
import j0.b0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class MmActionButtonGroup {
    /**
     * onPlace, onRestart and onMeasure only forward; they are the targets of the placement,
     * restart and measure-policy lambdas below.
     */
    public static kotlin.Unit onPlace(List placeables, boolean stacked, int spacing, U_2.a_2 scope) {
        return placeButtons(placeables, stacked, spacing, scope);
    }

    public static kotlin.Unit onRestart(ActionButtonItem primaryAction, androidx.compose.ui.d_2 modifier,
            ActionButtonItem secondaryAction, int changed, int defaults, l_2 composer, int force) {
        return updateActionButtonGroup(primaryAction, modifier, secondaryAction, changed, defaults, composer, force);
    }

    public static j0.E_2 onMeasure(List items, float horizontalSpacing, LabelMeasurer measurer, List allLabels,
            float verticalSpacing, LabelChoice naturalChoice, List labelsPerAction, j0.d0_2 scope,
            E0.b_2 constraints) {
        return measureButtons(items, horizontalSpacing, measurer, allLabels, verticalSpacing, naturalChoice,
                labelsPerAction, scope, constraints);
    }

    /**
     * primaryAction is required. Bit 2 of defaults selects the default modifier and bit 4 a null
     * secondary action. changed carries two bits per argument that say whether it is known to be
     * unchanged.
     */
    // The same for a caller that holds its composer under another spelling.
    public static final void ActionButtonGroup(ActionButtonItem primaryAction, androidx.compose.ui.d_2 modifier, ActionButtonItem secondaryAction, app.frame.Composer composer, int changed, int defaults) {
        ActionButtonGroup(primaryAction, modifier, secondaryAction, (l_2) composer, changed, defaults);
    }

    public static final void ActionButtonGroup(
            final ActionButtonItem primaryAction,
            final androidx.compose.ui.d_2 modifier,
            final ActionButtonItem secondaryAction,
            l_2 composer,
            final int changed,
            final int defaults
    ) {
        // defaultCount gathers the argument flags, with primaryAction under mask 6, modifier under
        // 48 and secondaryAction under 384. A default bit fills the whole field; otherwise a field
        // the caller left zero takes the higher value (4, 32, 256) when the composer's l() or T()
        // returns true for that argument and the lower one (2, 16, 128) when it returns false.
        int defaultCount = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primaryAction, "primaryAction");
        l_2 composer2 = composer.q(-939155190);
        if ((defaults & 1) != 0) {
            defaultCount = changed | 6;
        } else if ((changed & 6) == 0) {
            defaultCount = (composer2.l(primaryAction) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.d_2 effectiveModifier;
        if (modifierDefault != 0) {
            defaultCount |= 48;
            effectiveModifier = modifier;
        } else if ((changed & 48) == 0) {
            effectiveModifier = modifier;
            defaultCount |= composer2.T(modifier) ? 32 : 16;
        } else {
            effectiveModifier = modifier;
        }
        int secondaryDefault = defaults & 4;
        ActionButtonItem effectiveSecondaryAction;
        if (secondaryDefault != 0) {
            defaultCount |= 384;
            effectiveSecondaryAction = secondaryAction;
        } else if ((changed & 384) == 0) {
            effectiveSecondaryAction = secondaryAction;
            defaultCount |= composer2.l(secondaryAction) ? 256 : 128;
        } else {
            effectiveSecondaryAction = secondaryAction;
        }
        // 147 keeps bit 0 and the low bit of each field. Example: changed 0, defaults 6 and l()
        // false for the primary give 2|48|384 = 434, and 434 & 147 = 146, so D() runs in place of
        // the body when u() returns true; l() true gives 4|48|384 = 436, masked 144, which always
        // draws.
        if ((defaultCount & 147) == 146 && composer2.u()) {
            composer2.D();
        } else {
            // Defaults are applied only in the drawing branch, the modifier becoming d_2.a_5 and
            // secondaryAction null; in the other branch the passed values stay, and the restart
            // callback captures whichever values result.
            if (modifierDefault != 0) {
                effectiveModifier = androidx.compose.ui.d_2.a_5;
            }
            if (secondaryDefault != 0) {
                effectiveSecondaryAction = null;
            }
            if (F.o_2.I()) {
                F.o_2.U(-939155190, defaultCount, -1, "com.drarinex.fire.ui.MmActionButtonGroup (MmActionButtonGroup.kt:34)");
            }
            Spacing spacing = Spacing.INSTANCE;
            int spacingChanged = Spacing.$stable;
            // Both spacings come from the same getS getter, so they are equal here, yet
            // measureButtons uses the first between side-by-side cells and the second between
            // stacked rows.
            float horizontalSpacing = spacing.getS(composer2, spacingChanged);
            float verticalSpacing = spacing.getS(composer2, spacingChanged);
            // listOfNotNull puts the secondary first and the primary last and drops a null
            // secondary, so items has one or two entries and buttons can treat the last index as
            // the primary.
            List items = CollectionsKt.listOfNotNull(new ActionButtonItem[]{effectiveSecondaryAction, primaryAction});
            // Candidate labels of each action: its label followed by its alternatives, without repeats.
            List labelsPerAction = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (ActionButtonItem item : (List<ActionButtonItem>) items) {
                labelsPerAction.add(CollectionsKt.distinct(CollectionsKt.plus(CollectionsKt.listOf(item.getLabel()), item.getAlternateLabels())));
            }
            List allLabels = CollectionsKt.flatten(labelsPerAction);
            LabelMeasurer measurer = LabelMeasuring.rememberLabelMeasurer(TextStyleType.Body, composer2, 6, 0);
            // Every label is offered Integer.MAX_VALUE as its width limit; the resulting
            // measuredByAll feeds the "natural" pass in measureButtons.
            int labelCount = allLabels.size();
            ArrayList unlimitedWidths = new ArrayList<>(labelCount);
            for (int index = 0; index < labelCount; index++) {
                unlimitedWidths.add(Integer.valueOf(Integer.MAX_VALUE));
            }
            LabelChoice measuredByAll = LabelMeasurer.chooseLabels$default(measurer, allLabels, unlimitedWidths, 0, 4, null);
            androidx.compose.ui.d_2 layoutModifier = androidx.compose.foundation.layout.q_2.h(effectiveModifier, 0.0F, 1, null);
            composer2.e(517945927);
            // The seven inputs are joined with | rather than ||, so every l() and h() call runs on
            // each pass. When any returns true, or g() yields l_2.a.a(), a new measure lambda is
            // built and stored with K(); otherwise the stored one is reused with its captured
            // lists.
            boolean invalid = composer2.l(measuredByAll) | composer2.l(items) | composer2.h(horizontalSpacing)
                    | composer2.l(labelsPerAction) | composer2.l(measurer) | composer2.l(allLabels)
                    | composer2.h(verticalSpacing);
            Object measurePolicy = composer2.g();
            if (invalid || measurePolicy == l_2.a.a()) {
                composer2.K(measurePolicy = (kotlin.jvm.functions.Function2) (measureScope, constraints) -> onMeasure(items, horizontalSpacing,
                        measurer, allLabels, verticalSpacing, measuredByAll, labelsPerAction,
                        (j0.d0_2) measureScope, (E0.b_2) constraints));
            }
            kotlin.jvm.functions.Function2 policy = (kotlin.jvm.functions.Function2) measurePolicy;
            composer2.P();
            b0_2.a(layoutModifier, policy, composer2, 0, 0);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        ActionButtonItem restartSecondaryAction = effectiveSecondaryAction;
        // When y() returns null no restart callback is registered; otherwise the callback keeps
        // the original changed and defaults with the effective modifier and secondary action.
        Q0_2 restartScope = composer2.y();
        if (restartScope != null) {
            androidx.compose.ui.d_2 restartModifier = effectiveModifier;
            restartScope.a((restartComposer, restartForce) -> onRestart(primaryAction, restartModifier,
                    restartSecondaryAction, changed, defaults, (l_2) restartComposer, (Integer) restartForce));
        }
    }

    /**
     * For each action, F.w_2.b receives getLocalActionColors().c(style) with that action's
     * ButtonTone together with the button content, and the button's emphasis follows its index.
     */
    public static final void buttons(final List actions, l_2 composer, final int changed) {
        composer.e(-1593078381);
        if (F.o_2.I()) {
            F.o_2.U(-1593078381, changed, -1, "com.drarinex.fire.ui.MmActionButtonGroup.buttons (MmActionButtonGroup.kt:43)");
        }
        Iterator iterator = actions.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // The counter turns negative only after Integer.MAX_VALUE elements, and
            // throwIndexOverflow then throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ActionButtonItem action = (ActionButtonItem) next;
            androidx.compose.runtime.ProvidableCompositionLocal localButtonStyle = MmFeedbackKt.getLocalActionColors();
            ButtonTone style = action.getButtonStyle();
            composer.e(632964399);
            // Actions without their own style use the one currently provided.
            if (style == null) {
                style = (ButtonTone) composer.s(MmFeedbackKt.getLocalActionColors());
            }
            composer.P();
            // position copies the loop index so the button lambda keeps this action's place. With
            // one action, index 0 is also the last index, so it is drawn Primary; with two, the
            // secondary at 0 is Secondary and the primary at 1 Primary.
            int position = index;
            F.w_2.b(localButtonStyle.c(style), c_2.b(composer, -2034854302, true, new kotlin.jvm.functions.Function2() {
                public final void drawButton(l_2 buttonComposer, int buttonChanged) {
                    if ((buttonChanged & 3) == 2 && buttonComposer.u()) {
                        buttonComposer.D();
                    } else {
                        if (F.o_2.I()) {
                            F.o_2.U(-2034854302, buttonChanged, -1,
                                    "com.drarinex.fire.ui.MmActionButtonGroup.buttons.<anonymous>.<anonymous> (MmActionButtonGroup.kt:46)");
                        }
                        // The last action is the primary one.
                        SearchButton.Button(action.getLabel(), action.getOnClick(), null, action.isEnabled(),
                                action.getContentDescription(),
                                position == CollectionsKt.getLastIndex(actions) ? ButtonEmphasis.Primary : ButtonEmphasis.Secondary,
                                null, action.isLoading(), null, action.getLeadingIcon(),
                                null, null, buttonComposer, IconDefinition.$stable << 27, 0, 2308);
                        if (F.o_2.I()) {
                            F.o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    drawButton((l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }), composer, D0_2.d | 0x30);
            index = nextIndex;
        }
        if (F.o_2.I()) {
            F.o_2.T();
        }
        composer.P();
    }

    public static final j0.E_2 measureButtons(List items, float horizontalSpacing, LabelMeasurer measurer,
            List allLabels, float verticalSpacing, LabelChoice naturalChoice, List labelsPerAction,
            j0.d0_2 $this$SubcomposeLayout, E0.b_2 constraints) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$SubcomposeLayout, "$this$SubcomposeLayout");
        // First pass: every button with its natural labels, to learn how wide each one wants to be.
        Iterable naturalMeasurables = $this$SubcomposeLayout.O0("natural",
                c_2.c(1860738597, true, new NaturalSlot(naturalChoice, items)));
        ArrayList naturalWidths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(naturalMeasurables, 10));
        for (j0.C_2 measurable : (Iterable<j0.C_2>) naturalMeasurables) {
            naturalWidths.add(measurable.C(Integer.MAX_VALUE));
        }
        int count = items.size();
        int spacingPx = $this$SubcomposeLayout.f1(horizontalSpacing);
        int width;
        // When E0.b_2.j holds for the constraints, their E0.b_2.n value is the width; otherwise
        // the row asks for count cells of the widest natural width plus the gaps, passed through
        // E0.c_2.g. Example: natural widths 120 and 90 with spacingPx 8 ask for 120*2 + 8 = 248.
        // An empty naturalWidths throws NoSuchElementException.
        if (E0.b_2.j(constraints.s())) {
            width = E0.b_2.n(constraints.s());
        } else {
            long constraintsValue = constraints.s();
            Iterator widthIterator = naturalWidths.iterator();
            if (!widthIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            int widest = ((Number) widthIterator.next()).intValue();
            while (widthIterator.hasNext()) {
                int candidate = ((Number) widthIterator.next()).intValue();
                if (widest < candidate) {
                    widest = candidate;
                }
            }
            width = E0.c_2.g(constraintsValue, widest * count + (count - 1) * spacingPx);
        }
        int gaps = count - 1;
        // Each cell gets an equal share of the width after the gaps, floored at 0: width 248,
        // spacingPx 8 and two items give (248 - 8) / 2 = 120. Items from ActionButtonGroup number
        // one or two, so count is never zero here.
        int cellWidth = kotlin.ranges.RangesKt.coerceAtLeast((width - spacingPx * gaps) / count, 0);
        Iterable indices = CollectionsKt.getIndices(items);
        ArrayList chromeWidths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator indexIterator = indices.iterator();
        while (indexIterator.hasNext()) {
            int index = ((kotlin.collections.IntIterator) indexIterator).nextInt();
            int naturalWidth = ((Number) naturalWidths.get(index)).intValue();
            // An action's chrome width is its natural width minus its widest candidate label,
            // floored at 0: natural 120 with labels measuring 80 and 60 gives 40. A label list
            // that is empty throws NoSuchElementException.
            Iterator labelIterator = ((Iterable) labelsPerAction.get(index)).iterator();
            if (!labelIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            int widestLabel = measurer.measureWidth((String) labelIterator.next());
            while (labelIterator.hasNext()) {
                int labelWidth = measurer.measureWidth((String) labelIterator.next());
                if (widestLabel < labelWidth) {
                    widestLabel = labelWidth;
                }
            }
            // Width the button needs besides its label.
            chromeWidths.add(kotlin.ranges.RangesKt.coerceAtLeast(naturalWidth - widestLabel, 0));
        }
        // Each label's limit is the cell minus its action's chrome width; if the first choice does
        // not fit them all, chooseLabels is retried with 2 as its third argument.
        List maxLabelWidths = distributeWidths(labelsPerAction, chromeWidths, cellWidth);
        LabelChoice choice = LabelMeasurer.chooseLabels$default(measurer, allLabels, maxLabelWidths, 0, 4, null);
        if (!choice.allFit()) {
            choice = measurer.chooseLabels(allLabels, maxLabelWidths, 2);
        }
        // Buttons are stacked at full width when their labels don't fit side by side.
        boolean stacked;
        // A single button is never stacked, even when its label does not fit.
        if (count > 1 && !choice.allFit()) {
            stacked = true;
        } else {
            stacked = false;
        }
        // When stacked, labels are chosen again against the full width minus chrome with
        // Integer.MAX_VALUE as the third argument, the gap becomes the vertical spacing and every
        // cell spans the whole width.
        if (stacked) {
            choice = measurer.chooseLabels(allLabels, distributeWidths(labelsPerAction, chromeWidths, width), Integer.MAX_VALUE);
        }
        if (stacked) {
            spacingPx = $this$SubcomposeLayout.f1(verticalSpacing);
        }
        if (stacked) {
            cellWidth = width;
        }
        // The second pass composes the buttons again with the final choice under the key
        // "actions"; only these are measured for placement.
        Iterable actionMeasurables = $this$SubcomposeLayout.O0("actions",
                c_2.c(-32431026, true, new ActionsSlot(choice, items)));
        int total;
        int maxHeight;
        // Stacked buttons, under constraints for which E0.b_2.i holds, split the E0.b_2.m height
        // after the gaps, floored at 0: 200 with spacingPx 8 and two buttons gives (200 - 8) / 2 =
        // 96 each. Otherwise each may take the whole E0.b_2.m value.
        if (stacked && E0.b_2.i(constraints.s())) {
            int share = (E0.b_2.m(constraints.s()) - spacingPx * gaps) / count;
            total = 0;
            maxHeight = kotlin.ranges.RangesKt.coerceAtLeast(share, 0);
        } else {
            total = 0;
            maxHeight = E0.b_2.m(constraints.s());
        }
        int minHeight;
        // Side by side, every button gets at least the tallest e0(cellWidth) value among them,
        // capped at maxHeight, so the row comes out even; stacked buttons get no minimum.
        if (stacked) {
            minHeight = 0;
        } else {
            Iterator measurableIterator = actionMeasurables.iterator();
            if (!measurableIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            int tallest = ((j0.C_2) measurableIterator.next()).e0(cellWidth);
            while (measurableIterator.hasNext()) {
                int candidate = ((j0.C_2) measurableIterator.next()).e0(cellWidth);
                if (tallest < candidate) {
                    tallest = candidate;
                }
            }
            minHeight = kotlin.ranges.RangesKt.coerceAtMost(tallest, maxHeight);
        }
        List placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actionMeasurables, 10));
        for (j0.C_2 measurable : (Iterable<j0.C_2>) actionMeasurables) {
            placeables.add(measurable.E(E0.c_2.a(cellWidth, cellWidth, minHeight, maxHeight)));
        }
        int height;
        // In a row the height is the tallest m0(): the labelled loop restarts with height set to
        // any taller candidate. Stacked, it is the sum of m0() plus the gaps, so two buttons of 48
        // with spacingPx 8 give 104.
        if (!stacked) {
            Iterator placeableIterator = placeables.iterator();
            if (!placeableIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            int candidate = ((U_2) placeableIterator.next()).m0();
            findTallest: while (true) {
                height = candidate;
                while (placeableIterator.hasNext()) {
                    candidate = ((U_2) placeableIterator.next()).m0();
                    if (height < candidate) {
                        continue findTallest;
                    }
                }
                break;
            }
        } else {
            Iterator placeableIterator = placeables.iterator();
            while (placeableIterator.hasNext()) {
                total += ((U_2) placeableIterator.next()).m0();
            }
            height = total + gaps * spacingPx;
        }
        boolean placeStacked = stacked;
        int placeSpacing = spacingPx;
        // The reported height passes through E0.c_2.f with the constraints; the placement lambda
        // receives the stacking flag and the gap in force at the end of measuring.
        return j0.F_2.X0($this$SubcomposeLayout, width, E0.c_2.f(constraints.s(), height), null,
                placementScope -> onPlace(placeables, placeStacked, placeSpacing, (U_2.a_2) placementScope), 4, null);
    }

    // Every label of an action may take the cell width minus the room that action needs besides its label.
    public static final List distributeWidths(List labelsPerAction, List chromeWidths, int cellWidthPx) {
        // The result is flat and in the order of flatten(labelsPerAction), so entry i is the limit
        // for allLabels entry i. Example: labels [[a, b], [c]], chrome widths [40, 30] and cell
        // 100 give [60, 60, 70]; a chrome width above the cell gives 0.
        ArrayList result = new ArrayList<>();
        int index = 0;
        for (Object labels : labelsPerAction) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            List actionLabels = (List) labels;
            ArrayList widths = new ArrayList<>(actionLabels.size());
            for (int slot = 0; slot < actionLabels.size(); slot++) {
                widths.add(Integer.valueOf(kotlin.ranges.RangesKt.coerceAtLeast(cellWidthPx - ((Number) chromeWidths.get(index)).intValue(), 0)));
            }
            CollectionsKt.addAll(result, widths);
            index = nextIndex;
        }
        return result;
    }

    /**
     * fillMax carries the stacked flag from measureButtons, and horizontalSpacing the gap it
     * settled on, the vertical one when stacked.
     */
    public static final kotlin.Unit placeButtons(List list, boolean fillMax, int horizontalSpacing, U_2.a_2 placeChildren) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placeChildren, "$this$layout");
        Iterator it = list.iterator();
        int offset = 0;
        while (it.hasNext()) {
            U_2 placeable = (U_2) it.next();
            // Stacked buttons go downwards, side-by-side ones to the right.
            U_2.a_2.j(placeChildren, placeable, fillMax ? 0 : offset, fillMax ? offset : 0, 0.0F, 4, null);
            // Each placement advances by the placed size plus the gap: two side-by-side buttons
            // with A0() of 120 and gap 8 sit at x 0 and 128.
            offset += (fillMax ? placeable.m0() : placeable.A0()) + horizontalSpacing;
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit updateActionButtonGroup(ActionButtonItem primaryAction, androidx.compose.ui.d_2 modifier,
            ActionButtonItem secondaryAction, int changed, int defaults, l_2 composer, int force) {
        // Runs the group again with changed | 1 passed through G0_2.a and the same defaults.
        ActionButtonGroup(primaryAction, modifier, secondaryAction, composer, G0_2.a(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    public static final void buttonsContent(final List list, l_2 $composer, final int $changed) {
        buttons(list, $composer, $changed);
    }
}
