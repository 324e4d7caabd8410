/*
 * Shows a bottom sheet with a header row, made of a title and a close button, above a scrollable
 * body. The body holds an optional highlighted detail and a muted message. partInfoSheet builds a
 * dirty mask from its four parameters and a defaults mask, and skips when nothing changed.
 * Otherwise it passes onDismiss and a content lambda to ResultChip.sheet. The content lambda nests
 * a column node, a header row node and a body column node, opening and closing groups in strictly
 * matching order. partInfoSheetUpdated is the restart entry the composer uses to redraw the sheet
 * with the captured arguments.
 */
package app.taltavio.components;

import alignment.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;

import app.frame.ChangedFlags;
import app.frame.ComposablesKt;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.ComposerUpdater;
import app.frame.CompositionLocalMap;
import app.frame.ScopeUpdateScope;
import app.frame.SkipUpdater;

import app.ui.AppColors;
import app.ui.SearchButton;
import app.ui.MmStrings;
import app.ui.AppShapes;
import app.ui.MmComponents;
import app.ui.ResultChip;
import app.ui.SheetPlacement;
import app.ui.Spacing;
import app.ui.TextStyleType;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import X.x0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import lambdas.ComposableLambdas;

import measure.LayoutKt;
import measure.MeasurePolicy;

import node.ComposeUiNode;

import scopes.ColumnScopeInstance;
import scopes.ColumnWeights;
import scopes.InsetsPaddings;
import scopes.RowScopeInstance;
import scopes.RowWeights;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class GifPartInfoSheetKt {
    /**
     * defaults is a bit mask of the parameters the caller left at their default: 1 title, 2
     * message, 4 onDismiss, 8 detail. Only detail gets a fallback here, which is null. A call with
     * defaults 8 therefore shows no detail block, whatever detail holds.
     */
    public static final void partInfoSheet(String title, String message, Function0 onDismiss, String detail, Composer composer, int changed, int defaults) {
        String detail2;
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer restartedComposer = composer.startRestartGroup(404746445);
        // A defaulted parameter ORs 6 into its bit pair, which the skip test below reads as
        // unchanged. Otherwise the pair is asked of the composer only when the caller left it at
        // zero: 4 for changed, 2 for same. Later parameters use the same values scaled by 16, 128
        // and 1024.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= restartedComposer.changed(title) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartedComposer.changed(message) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartedComposer.changedInstance(onDismiss) ? 256 : 128;
        }
        // detail2 holds the incoming detail in every branch. It is replaced by the resolved value
        // only when the body runs.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            detail2 = detail;
        } else if ((changed & 3072) == 0) {
            detail2 = detail;
            dirty |= restartedComposer.changed(detail2) ? 2048 : 1024;
        } else {
            detail2 = detail;
        }
        // 1171 selects bit 0 and the low bit of each of the four pairs. Equality with 1170 means
        // nothing was reported changed, so with the composer skipping, the sheet is left as it
        // was.
        if ((dirty & 1171) == 1170 && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
        } else {
            // Resolves the default: with bit 8 of defaults set, detail becomes null even when a
            // value was passed. For example, partInfoSheet(t, m, d, "x", c, 0, 8) shows no detail.
            String detail3 = (defaults & 8) != 0 ? null : detail2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(404746445, dirty, -1, "com.drarinex.fire.taltavio.components.GifPartInfoSheet (GifPartInfoSheet.kt:37)");
            }
            // The sheet is dismissed through onDismiss and placed at the bottom, and its content
            // is the lambda below, which reads title, message, onDismiss and detail3 from this
            // call. In the trailing flags, (dirty >> 6) & 14 moves onDismiss's pair 128/256 to
            // 2/4, which is the slot of sheet's first argument.
            ResultChip.sheet(onDismiss, SheetPlacement.Bottom, 0.0f, null, false, null, false, false, ComposableLambdas.create(restartedComposer, 1050168884, true, new Function2() {
                public final void content(Composer sheetComposer, int sheetChanged) {
                    // With bit 0 clear and bit 1 set, the sheet reports no change, so the content
                    // is skipped when the composer allows it.
                    if ((sheetChanged & 3) == 2 && sheetComposer.getSkipping()) {
                        sheetComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1050168884, sheetChanged, -1,
                                    "com.drarinex.fire.taltavio.components.GifPartInfoSheet.<anonymous> (GifPartInfoSheet.kt:39)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier sheetModifier = InsetsPaddings.insetsPadding(androidx.compose.foundation.layout.q_2.c(androidx.compose.foundation.layout.q_2.h(companion,
                                0.0F, 1, null), 0.5F));
                        Spacing spacing = Spacing.Instance;
                        int spacingStable = Spacing.Zero;
                        Modifier paddedModifier = androidx.compose.foundation.layout.l_2.i(sheetModifier, spacing.getMedium((F.l_2) sheetComposer, spacingStable));
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.f_2 columnArrangement = arrangement.o(spacing.getMedium((F.l_2) sheetComposer, spacingStable));
                        sheetComposer.startReplaceableGroup(-483455358);
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.k(), sheetComposer, 0);
                        sheetComposer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(sheetComposer, 0);
                        CompositionLocalMap columnLocals = sheetComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                        Function0 columnConstructor = nodeFactory.getConstructor();
                        Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(paddedModifier);
                        if (sheetComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        // The column node is created from the constructor only on first insertion
                        // and reused afterwards. Measure policy and composition locals are set on
                        // each pass, the key hash only when it is new or changed, and then the
                        // padded modifier is materialised.
                        sheetComposer.startReusableNode();
                        if (sheetComposer.getInserting()) {
                            sheetComposer.createNode(columnConstructor);
                        } else {
                            sheetComposer.useNode();
                        }
                        Composer columnUpdater = ComposerUpdater.create(sheetComposer);
                        ComposerUpdater.set(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
                        ComposerUpdater.set(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
                        Function2 columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                        }
                        columnMaterializer.invoke(SkipUpdater.box(SkipUpdater.create(sheetComposer)), sheetComposer, 0);
                        // The column's children start here; columnScope is kept so the body can
                        // take a weight inside this column.
                        sheetComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // Header row: title and close button.
                        Modifier rowModifier = androidx.compose.foundation.layout.q_2.h(companion, 0.0F, 1, null);
                        // The title below takes weight 1.0 in this row, so it fills the space left
                        // beside the close button.
                        Alignment.Vertical rowAlignment = alignment.i();
                        sheetComposer.startReplaceableGroup(693286680);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.g(), rowAlignment, sheetComposer, 48);
                        sheetComposer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(sheetComposer, 0);
                        CompositionLocalMap rowLocals = sheetComposer.getCurrentCompositionLocalMap();
                        Function0 rowConstructor = nodeFactory.getConstructor();
                        Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
                        if (sheetComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        sheetComposer.startReusableNode();
                        if (sheetComposer.getInserting()) {
                            sheetComposer.createNode(rowConstructor);
                        } else {
                            sheetComposer.useNode();
                        }
                        Composer rowUpdater = ComposerUpdater.create(sheetComposer);
                        ComposerUpdater.set(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
                        ComposerUpdater.set(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
                        Function2 rowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                            rowUpdater.updateRememberedValue(rowKeyHash);
                            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                        }
                        rowMaterializer.invoke(SkipUpdater.box(SkipUpdater.create(sheetComposer)), sheetComposer, 0);
                        sheetComposer.startReplaceableGroup(2058660585);
                        MmComponents.mmText(title, RowWeights.weight(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null), TextStyleType.Title, 0, 0, 0, sheetComposer, 384, 56);
                        // The close button calls the same onDismiss as the sheet, so both ways of
                        // closing go through one callback. Its content comes from
                        // GifPartInfoSheetSingletons.
                        SearchButton.render(onDismiss, MmStrings.INSTANCE.getCloseDescription(sheetComposer, 0), null, false, null, null, null, GifPartInfoSheetSingletons.INSTANCE.getContent(), sheetComposer, 12582912, 124);
                        // Closes the header row in the reverse order of opening: content group,
                        // node, then the two groups around the node.
                        sheetComposer.endReplaceableGroup();
                        sheetComposer.endNode();
                        sheetComposer.endReplaceableGroup();
                        sheetComposer.endReplaceableGroup();
                        // Scrollable body with the optional detail and the message.
                        Modifier bodyModifier = ScrollKt.verticalScroll(ColumnWeights.weight(columnScope, androidx.compose.foundation.layout.q_2.h(companion, 0.0F, 1, null), 1.0F,
                                false, 2, null), ScrollKt.rememberScrollState(0, sheetComposer, 0, 1), false, null, false, 14, null);
                        // The body column's modifier gives it weight 1.0 inside the sheet column
                        // and a vertical scroll with a remembered scroll state. A long message or
                        // detail therefore scrolls while the header row stays in place. Its
                        // children are spaced by the medium spacing value.
                        Arrangement.f_2 bodyArrangement = arrangement.o(spacing.getMedium((F.l_2) sheetComposer, spacingStable));
                        sheetComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(bodyArrangement, alignment.k(), sheetComposer, 0);
                        sheetComposer.startReplaceableGroup(-1323940314);
                        int bodyKeyHash = ComposablesKt.getCurrentCompositeKeyHash(sheetComposer, 0);
                        CompositionLocalMap bodyLocals = sheetComposer.getCurrentCompositionLocalMap();
                        Function0 bodyConstructor = nodeFactory.getConstructor();
                        Function3 bodyMaterializer = LayoutKt.modifierMaterializerOf(bodyModifier);
                        if (sheetComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        sheetComposer.startReusableNode();
                        if (sheetComposer.getInserting()) {
                            sheetComposer.createNode(bodyConstructor);
                        } else {
                            sheetComposer.useNode();
                        }
                        Composer bodyUpdater = ComposerUpdater.create(sheetComposer);
                        ComposerUpdater.set(bodyUpdater, bodyPolicy, nodeFactory.getSetMeasurePolicy());
                        ComposerUpdater.set(bodyUpdater, bodyLocals, nodeFactory.getSetResolvedCompositionLocals());
                        Function2 bodySetKeyHash = nodeFactory.getSetCompositeKeyHash();
                        if (bodyUpdater.getInserting() || !Intrinsics.areEqual(bodyUpdater.rememberedValue(), bodyKeyHash)) {
                            bodyUpdater.updateRememberedValue(bodyKeyHash);
                            bodyUpdater.apply(bodyKeyHash, bodySetKeyHash);
                        }
                        bodyMaterializer.invoke(SkipUpdater.box(SkipUpdater.create(sheetComposer)), sheetComposer, 0);
                        sheetComposer.startReplaceableGroup(2058660585);
                        // The detail block has its own replaceable group, so the slot layout stays
                        // the same whether detail3 is null or not from one pass to the next.
                        sheetComposer.startReplaceableGroup(-1810760912);
                        if (detail3 != null) {
                            // The detail is drawn in the BodyLarge style at full width, clipped to
                            // a rounded shape built from AppShapes' corner radius, on AppColors'
                            // card background, with the medium spacing applied.
                            MmComponents.mmText(detail3,
                                    androidx.compose.foundation.layout.l_2.i(androidx.compose.foundation.c_2.d(ClipKt.clip(androidx.compose.foundation.layout.q_2.h(companion,
                                    0.0F, 1, null), RoundedCornerShapeKt.c(AppShapes.Instance.getCornerRadius((F.l_2) sheetComposer, AppShapes.Stable))), x0_2.b(AppColors.Instance.getCardBackground((F.l_2) sheetComposer, AppColors.Stable)), null,
                                    2, null), spacing.getMedium((F.l_2) sheetComposer, spacingStable)), TextStyleType.BodyLarge, 0, 0, 0, sheetComposer, 384, 56);
                        }
                        sheetComposer.endReplaceableGroup();
                        // The message is always shown, after any detail, in the Body style with
                        // AppColors' muted colour.
                        MmComponents.mmText(message, null, TextStyleType.Body, 0, AppColors.Instance.getMuted(sheetComposer, AppColors.Stable), 0, sheetComposer, 384, 42);
                        // Unwinds the body column: content group, node, then its two outer groups.
                        sheetComposer.endReplaceableGroup();
                        sheetComposer.endNode();
                        sheetComposer.endReplaceableGroup();
                        sheetComposer.endReplaceableGroup();
                        // Unwinds the sheet column opened at the top of content in the same
                        // reverse order. Each end must pair with the matching start above, or the
                        // composer's group structure no longer lines up.
                        sheetComposer.endReplaceableGroup();
                        sheetComposer.endNode();
                        sheetComposer.endReplaceableGroup();
                        sheetComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    // Two-argument entry used by the sheet. The changed flags arrive as a Number
                    // and are unboxed to int before content runs.
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }), restartedComposer, ((dirty >> 6) & 14) | 0x6000030, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Stores the resolved detail so the restart lambda captures the value the body
            // actually used.
            detail2 = detail3;
        }
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            // Copies detail2 into an effectively final local for the lambda. When the body was
            // skipped, this is the incoming detail.
            String finalDetail = detail2;
            scope.updateScope((given0, given1) -> partInfoSheetUpdated(title, message, onDismiss, finalDetail, changed, defaults, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Restart entry: re-runs partInfoSheet with the captured arguments and the same defaults, with
     * changed | 1 passed through ChangedFlags.update. changed1 is ignored.
     */
    public static final Unit partInfoSheetUpdated(String title, String message, Function0 onDismiss, String detail, int changed, int defaults, Composer composer, int changed1) {
        partInfoSheet(title, message, onDismiss, detail, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

}
