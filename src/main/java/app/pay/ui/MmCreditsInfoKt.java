/*
 * Draws two credits info composables. MmCreditsInfoAction lays out a row sized by MmSize.rowHeight
 * whose modifier carries onClick; the row holds the label as caption text and a small status info
 * icon tinted by AppTheme.iconTint. MmCreditsInfoSheet passes onDismiss and SheetPlacement.Bottom
 * to ResultChip.sheet. It fills the sheet with a column made of a header row (the title and a
 * dismiss text button) and a body column (the summary, one body and caption pair per CreditsItem,
 * the detail, and last the footer slot). Both build a dirty mask from changed and defaults, skip
 * the body when the mask allows it, and register a restart lambda that calls their invoke helper
 * with the same arguments.
 */
package app.pay.ui;

import F.G0_2;
import F.Q0_2;
import F.S0_2;
import F.i_2;
import F.l_2;
import F.o_2;
import F.w1_2;
import F.x_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import X.x0_2;

import kotlin.text.StringsKt;

import app.ui.AppTheme;
import app.ui.IconDefinition;
import app.ui.Icons;
import app.ui.ResultChip;
import app.ui.MmComponents;
import app.ui.MmIconSize;
import app.ui.MmSize;
import app.ui.MmStrings;
import app.ui.SearchButton;
import app.ui.SheetPlacement;
import app.ui.Spacing;
import app.ui.TextStyleType;
import app.ui.ToolLabel;

import j0.v_2;

import java.util.List;

import app.state.Y_2;

import q.P_2;
import q.Q_2;

import q0.h_2;

public abstract class MmCreditsInfoKt {

    /**
     * The changed argument carries per-parameter bits from the caller, and defaults marks
     * parameters left to their default: bit 1 for label, 2 for onClick and 4 for modifier. In
     * dirty, label uses the values 2 and 4, onClick 16 and 32, and modifier 128 and 256; bit 1
     * stays with whatever changed brought in.
     */
    public static final void MmCreditsInfoAction(String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.d_2 modifier, l_2 composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Every later composer call in this method goes through restartComposer, the value
        // returned by q(1926804809), not through the composer passed in.
        l_2 restartComposer = composer.q(1926804809);
        // A defaulted parameter gets 6 in its slot. That still passes the skip test, because 6 &
        // 147 is 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // When the caller left the label slot empty, T(label) decides between 4 and 2. Only 2
            // lets the call be skipped.
            dirty = (restartComposer.T(label) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.l(onClick) ? 32 : 16;
        }
        // The modifier is taken as given here. The default d_2.a_5 is swapped in below only once
        // the body runs. The restart lambda captures actualModifier and also passes defaults, so
        // the default is applied again on restart.
        int modifierDefaulted = defaults & 4;
        androidx.compose.ui.d_2 actualModifier;
        if (modifierDefaulted != 0) {
            dirty |= 384;
            actualModifier = modifier;
        } else if ((changed & 384) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.T(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // Skip when no parameter changed and the composer allows skipping.
        if ((dirty & 147) == 146 && restartComposer.u()) {
            restartComposer.D();
        } else {
            if (modifierDefaulted != 0) {
                actualModifier = androidx.compose.ui.d_2.a_5;
            }
            // o_2.U and o_2.T run only when o_2.I() returns true, and they come as a pair around
            // the body.
            if (o_2.I()) {
                o_2.U(1926804809, dirty, -1, "com.drarinex.fire.pay.ui.MmCreditsInfoAction (MmCreditsInfo.kt:17)");
            }
            // The row modifier starts from actualModifier, so the caller's settings come first. It
            // then chains q_2.h, then q_2.k with the row height from MmSize, then d_2.e with
            // onClick.
            androidx.compose.ui.d_2 rowModifier = androidx.compose.foundation.d_2.e(androidx.compose.foundation.layout.q_2.k(androidx.compose.foundation.layout.q_2.h(actualModifier,
                    0.0F, 1, null), MmSize.INSTANCE.rowHeight(restartComposer, MmSize.$stable), 0.0F, 2, null), false, null, h_2.h(h_2.b.a()), onClick, 3, null);
            R.c_2.c_3 verticalAlignment = R.c_2.a.i();
            // Children are spaced by Spacing.getS, and the vertical alignment comes from
            // R.c_2.a.i().
            androidx.compose.foundation.layout.b_2.f_2 horizontalArrangement = androidx.compose.foundation.layout.b_2.a.o(Spacing.INSTANCE.getS(restartComposer, Spacing.$stable));
            // Each layout node here is emitted by the same sequence: e(693286680), the measure
            // policy, e(-1323940314), the composite key hash and local map, node creation through
            // F or reuse through J, the updater writes, then the content. P(), Q(), P(), P() below
            // close it. Keep both sides in the same order and count when editing.
            restartComposer.e(693286680);
            j0.D_2 measurePolicy = androidx.compose.foundation.layout.o_2.a(horizontalArrangement, verticalAlignment, restartComposer, 48);
            restartComposer.e(-1323940314);
            int compositeKeyHash = i_2.a(restartComposer, 0);
            x_2 localMap = restartComposer.H();
            l0.g_2.a_2 nodeCompanion = l0.g_2.N;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 skippableContent = v_2.a(rowModifier);
            // i_2.d() is called when v() returns null, before any node is created or reused.
            if (restartComposer.v() == null) {
                i_2.d();
            }
            restartComposer.t();
            // n() picks between creating the node with F(nodeFactory) and calling J().
            if (restartComposer.n()) {
                restartComposer.F(nodeFactory);
            } else {
                restartComposer.J();
            }
            l_2 updater = w1_2.a(restartComposer);
            w1_2.b(updater, measurePolicy, nodeCompanion.c());
            w1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only when n() is true or the stored g() differs from
            // compositeKeyHash, so an unchanged hash is not rewritten.
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.f(compositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.invoke(S0_2.a(S0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            // The label's own slot of dirty (dirty & 14) is passed on together with 384. The text
            // gets 1.0F through P_2.d, and the icon follows it in the row.
            MmComponents.mmText(label, P_2.d(Q_2.a, androidx.compose.ui.d_2.a_5, 1.0F, false, 2, null), TextStyleType.Caption, 0, 0, 0, restartComposer,
                    dirty & 14 | 384, 56);
            // The icon's size comes from MmIconSize.getSmall and its tint from AppTheme.iconTint.
            ToolLabel.ToolIcon(Icons.INSTANCE.getStatusInfo(), null, MmIconSize.INSTANCE.getSmall(restartComposer, MmIconSize.$stable), x0_2.b(AppTheme.INSTANCE.iconTint(restartComposer, AppTheme.$stable)), null, null, restartComposer, IconDefinition.$stable, 50);
            restartComposer.P();
            restartComposer.Q();
            restartComposer.P();
            restartComposer.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        // Restart this composable with the same arguments on recomposition.
        Q0_2 scope = restartComposer.y();
        // y() can return null, and then no restart lambda is registered.
        if (scope != null) {
            androidx.compose.ui.d_2 finalModifier = actualModifier;
            // The lambda captures the original changed and defaults, not dirty, so the restarted
            // call computes its mask again from scratch.
            scope.a((nextComposer, force) -> invokeMmCreditsInfoAction(label, onClick, finalModifier, changed, defaults, (l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Adapter for the restart lambda. changed | 1 sets bit 1, and the skip test (dirty & 147) ==
     * 146 needs that bit clear in dirty, since 147 and 146 differ only there.
     */
    public static final Unit invokeMmCreditsInfoAction(String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.d_2 modifier, int changed, int defaults, l_2 composer, int force) {
        MmCreditsInfoAction(label, onClick, modifier, composer, G0_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Six parameters take six slots in dirty: title 2/4, summary 16/32, detail 128/256, items
     * 1024/2048, onDismiss 8192/16384 and footer 65536/131072. Defaults bits 1 to 32 mark each one
     * as defaulted, in the same order.
     */
    public static final void MmCreditsInfoSheet(String title, String summary, String detail, List items, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function3 footer, l_2 composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        l_2 restartComposer = composer.q(-1318358699);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.T(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.T(summary) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.T(detail) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            // items and onDismiss go through l(...) rather than T(...), the same split
            // MmCreditsInfoAction uses for onClick.
            dirty |= restartComposer.l(items) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.l(onDismiss) ? 16384 : 8192;
        }
        int footerDefaulted = defaults & 32;
        kotlin.jvm.functions.Function3 actualFooter;
        if (footerDefaulted != 0) {
            dirty |= 196608;
            actualFooter = footer;
        } else if ((196608 & changed) == 0) {
            actualFooter = footer;
            dirty |= restartComposer.l(footer) ? 131072 : 65536;
        } else {
            actualFooter = footer;
        }
        // Skip when no parameter changed and the composer allows skipping.
        if ((74899 & dirty) == 74898 && restartComposer.u()) {
            // 74899 is 1 plus the six values 2, 16, 128, 1024, 8192 and 65536, and 74898 is the
            // same sum without the 1.
            restartComposer.D();
        } else {
            // A defaulted footer becomes CommonParamsKt.getEmptyFooter, so footerSlot is never
            // left unset when the body runs.
            if (footerDefaulted != 0) {
                actualFooter = CommonParamsKt.INSTANCE.getEmptyFooter();
            }
            if (o_2.I()) {
                o_2.U(-1318358699, dirty, -1, "com.drarinex.fire.pay.ui.MmCreditsInfoSheet (MmCreditsInfo.kt:33)");
            }
            // SheetPlacement.Bottom is the only placement ever passed to the sheet.
            SheetPlacement sheetPosition = SheetPlacement.Bottom;
            kotlin.jvm.functions.Function3 footerContent = actualFooter;
            // The sheet content is a Function2 wrapped by N.c_2.b with key 1234712526, and it
            // reads the outer parameters through captured copies. The last-but-two argument moves
            // onDismiss's slot down to the first slot: 16384 >> 12 & 14 is 4 and 8192 >> 12 & 14
            // is 2. The fixed bits 0x6000030 are ORed in.
            ResultChip.sheet(onDismiss, sheetPosition, 0.0F, null, false, null, false, false, N.c_2.b(restartComposer, 1234712526, true, new Function2() {
                public final void content(l_2 sheetComposer, int sheetChanged) {
                    // When sheetChanged & 3 is 2 and u() is true, the whole sheet body is skipped.
                    if ((sheetChanged & 3) == 2 && sheetComposer.u()) {
                        sheetComposer.D();
                    } else {
                        if (o_2.I()) {
                            o_2.U(1234712526, sheetChanged, -1,
                                    "com.drarinex.fire.pay.ui.MmCreditsInfoSheet.<anonymous> (MmCreditsInfo.kt:35)");
                        }
                        androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
                        // The outer column modifier chains q_2.h, q_2.c with 0.5F, then l_2.i with
                        // Spacing.getPageH.
                        androidx.compose.ui.d_2 sheetModifier = androidx.compose.foundation.layout.q_2.c(androidx.compose.foundation.layout.q_2.h(modifierCompanion,
                                0.0F, 1, null), 0.5F);
                        Spacing spacing = Spacing.INSTANCE;
                        int spacingStable = Spacing.$stable;
                        androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.l_2.i(sheetModifier, spacing.getPageH(sheetComposer, spacingStable));
                        androidx.compose.foundation.layout.b_2 arrangement = androidx.compose.foundation.layout.b_2.a;
                        // The same getPageH value spaces the children of the outer column and,
                        // further below, those of the body column.
                        androidx.compose.foundation.layout.b_2.f_2 columnArrangement = arrangement.o(spacing.getPageH(sheetComposer, spacingStable));
                        String titleText = title;
                        kotlin.jvm.functions.Function0 dismissAction = onDismiss;
                        String summaryText = summary;
                        Iterable itemList = items;
                        String detailText = detail;
                        kotlin.jvm.functions.Function3 footerSlot = footerContent;
                        // The outer column opens here with e(-483455358). Its closing P(), Q(),
                        // P(), P() come right before the final o_2.I() check.
                        sheetComposer.e(-483455358);
                        R.c_2.a_2 alignment = R.c_2.a;
                        j0.D_2 columnPolicy = androidx.compose.foundation.layout.e_2.a(columnArrangement, alignment.k(), sheetComposer, 0);
                        sheetComposer.e(-1323940314);
                        int columnHash = i_2.a(sheetComposer, 0);
                        x_2 columnLocals = sheetComposer.H();
                        l0.g_2.a_2 nodeCompanion = l0.g_2.N;
                        kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.a();
                        kotlin.jvm.functions.Function3 columnContent = v_2.a(paddedModifier);
                        if (sheetComposer.v() == null) {
                            i_2.d();
                        }
                        sheetComposer.t();
                        if (sheetComposer.n()) {
                            sheetComposer.F(columnFactory);
                        } else {
                            sheetComposer.J();
                        }
                        l_2 columnUpdater = w1_2.a(sheetComposer);
                        w1_2.b(columnUpdater, columnPolicy, nodeCompanion.c());
                        w1_2.b(columnUpdater, columnLocals, nodeCompanion.e());
                        Function2 columnSetHash = nodeCompanion.b();
                        if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnHash)) {
                            columnUpdater.K(columnHash);
                            columnUpdater.f(columnHash, columnSetHash);
                        }
                        columnContent.invoke(S0_2.a(S0_2.b(sheetComposer)), sheetComposer, 0);
                        sheetComposer.e(2058660585);
                        // columnScope is passed to q.j_2.c to build the body modifier, and later
                        // to the footer slot.
                        q.k_2 columnScope = q.k_2.a;
                        androidx.compose.ui.d_2 headerModifier = androidx.compose.foundation.layout.q_2.h(modifierCompanion, 0.0F, 1, null);
                        R.c_2.c_3 headerAlignment = alignment.i();
                        sheetComposer.e(693286680);
                        // In the header row, the arrangement comes from b_2.a.g() and the vertical
                        // alignment from R.c_2.a.i().
                        j0.D_2 headerPolicy = androidx.compose.foundation.layout.o_2.a(arrangement.g(), headerAlignment, sheetComposer, 48);
                        sheetComposer.e(-1323940314);
                        int headerHash = i_2.a(sheetComposer, 0);
                        x_2 headerLocals = sheetComposer.H();
                        kotlin.jvm.functions.Function0 headerFactory = nodeCompanion.a();
                        kotlin.jvm.functions.Function3 headerContent = v_2.a(headerModifier);
                        if (sheetComposer.v() == null) {
                            i_2.d();
                        }
                        sheetComposer.t();
                        if (sheetComposer.n()) {
                            sheetComposer.F(headerFactory);
                        } else {
                            sheetComposer.J();
                        }
                        l_2 headerUpdater = w1_2.a(sheetComposer);
                        w1_2.b(headerUpdater, headerPolicy, nodeCompanion.c());
                        w1_2.b(headerUpdater, headerLocals, nodeCompanion.e());
                        Function2 headerSetHash = nodeCompanion.b();
                        if (headerUpdater.n() || !Intrinsics.areEqual(headerUpdater.g(), headerHash)) {
                            headerUpdater.K(headerHash);
                            headerUpdater.f(headerHash, headerSetHash);
                        }
                        headerContent.invoke(S0_2.a(S0_2.b(sheetComposer)), sheetComposer, 0);
                        sheetComposer.e(2058660585);
                        // The title text goes through P_2.d with 1.0F, and the dismiss button
                        // follows it in the row.
                        MmComponents.mmText(titleText, P_2.d(Q_2.a, modifierCompanion, 1.0F, false, 2, null), TextStyleType.Title, 0, 0, 0, sheetComposer, 384, 56);
                        // The dismiss button calls onDismiss, the same callback the sheet gets.
                        // Its label comes from MmStrings.dismissLabel and its icon from
                        // CommonParamsKt.getEmptyIcon.
                        SearchButton.textButton(dismissAction, MmStrings.INSTANCE.dismissLabel(sheetComposer, MmStrings.$stable), null, false, null, null, null, CommonParamsKt.INSTANCE.getEmptyIcon(), sheetComposer, 12582912, 124);
                        // These four calls close the header row. The body column that follows is
                        // still inside the outer column.
                        sheetComposer.P();
                        sheetComposer.Q();
                        sheetComposer.P();
                        sheetComposer.P();
                        // The body modifier applies q.j_2.c with 1.0F on columnScope, then q_2.h,
                        // then Y_2.f with the value from Y_2.c(0, ...).
                        androidx.compose.ui.d_2 bodyModifier = Y_2.f(androidx.compose.foundation.layout.q_2.h(q.j_2.c(columnScope, modifierCompanion,
                                1.0F, false, 2, null), 0.0F, 1, null), Y_2.c(0, sheetComposer, 0, 1), false, null, false, 14,
                                null);
                        androidx.compose.foundation.layout.b_2.f_2 bodyArrangement = arrangement.o(spacing.getPageH(sheetComposer, spacingStable));
                        sheetComposer.e(-483455358);
                        j0.D_2 bodyPolicy = androidx.compose.foundation.layout.e_2.a(bodyArrangement, alignment.k(), sheetComposer, 0);
                        sheetComposer.e(-1323940314);
                        int bodyHash = i_2.a(sheetComposer, 0);
                        x_2 bodyLocals = sheetComposer.H();
                        kotlin.jvm.functions.Function0 bodyFactory = nodeCompanion.a();
                        kotlin.jvm.functions.Function3 bodyContent = v_2.a(bodyModifier);
                        if (sheetComposer.v() == null) {
                            i_2.d();
                        }
                        sheetComposer.t();
                        if (sheetComposer.n()) {
                            sheetComposer.F(bodyFactory);
                        } else {
                            sheetComposer.J();
                        }
                        l_2 bodyUpdater = w1_2.a(sheetComposer);
                        w1_2.b(bodyUpdater, bodyPolicy, nodeCompanion.c());
                        w1_2.b(bodyUpdater, bodyLocals, nodeCompanion.e());
                        Function2 bodySetHash = nodeCompanion.b();
                        if (bodyUpdater.n() || !Intrinsics.areEqual(bodyUpdater.g(), bodyHash)) {
                            bodyUpdater.K(bodyHash);
                            bodyUpdater.f(bodyHash, bodySetHash);
                        }
                        bodyContent.invoke(S0_2.a(S0_2.b(sheetComposer)), sheetComposer, 0);
                        sheetComposer.e(2058660585);
                        sheetComposer.e(1650822305);
                        // The summary is drawn only when StringsKt.isBlank(summaryText) is false. The
                        // e(1650822305) and P() pair around it runs either way.
                        if (!StringsKt.isBlank(summaryText)) {
                            MmComponents.mmText(summaryText, null, TextStyleType.BodyLarge, 0, 0, 0, sheetComposer, 384, 58);
                        }
                        sheetComposer.P();
                        // Group 1650825590 wraps the whole item loop and is closed by the P()
                        // after it, so an empty items list still opens and closes it.
                        sheetComposer.e(1650825590);
                        // Each CreditsItem gets its own column spaced by Spacing.getItemSpacing.
                        // It shows getBody as Body text above getCaption as Caption text in
                        // AppTheme.secondaryText color.
                        for (CreditsItem creditsItem : (Iterable<CreditsItem>) itemList) {
                            androidx.compose.foundation.layout.b_2.f_2 itemArrangement = androidx.compose.foundation.layout.b_2.a.o(Spacing.INSTANCE.getItemSpacing(sheetComposer,
                                    Spacing.$stable));
                            sheetComposer.e(-483455358);
                            androidx.compose.ui.d_2.a_2 itemModifier = androidx.compose.ui.d_2.a_5;
                            j0.D_2 itemPolicy = androidx.compose.foundation.layout.e_2.a(itemArrangement, R.c_2.a.k(), sheetComposer, 0);
                            sheetComposer.e(-1323940314);
                            int itemHash = i_2.a(sheetComposer, 0);
                            x_2 itemLocals = sheetComposer.H();
                            l0.g_2.a_2 itemNodeCompanion = l0.g_2.N;
                            kotlin.jvm.functions.Function0 itemFactory = itemNodeCompanion.a();
                            kotlin.jvm.functions.Function3 itemContent = v_2.a(itemModifier);
                            if (sheetComposer.v() == null) {
                                i_2.d();
                            }
                            sheetComposer.t();
                            if (sheetComposer.n()) {
                                sheetComposer.F(itemFactory);
                            } else {
                                sheetComposer.J();
                            }
                            l_2 itemUpdater = w1_2.a(sheetComposer);
                            w1_2.b(itemUpdater, itemPolicy, itemNodeCompanion.c());
                            w1_2.b(itemUpdater, itemLocals, itemNodeCompanion.e());
                            Function2 itemSetHash = itemNodeCompanion.b();
                            if (itemUpdater.n() || !Intrinsics.areEqual(itemUpdater.g(), itemHash)) {
                                itemUpdater.K(itemHash);
                                itemUpdater.f(itemHash, itemSetHash);
                            }
                            itemContent.invoke(S0_2.a(S0_2.b(sheetComposer)), sheetComposer, 0);
                            sheetComposer.e(2058660585);
                            q.k_2 itemScope = q.k_2.a;
                            MmComponents.mmText(creditsItem.getBody(), null, TextStyleType.Body, 0, 0, 0, sheetComposer, 384, 58);
                            MmComponents.mmText(creditsItem.getCaption(), null, TextStyleType.Caption, 0, AppTheme.INSTANCE.secondaryText(sheetComposer, AppTheme.$stable), 0, sheetComposer, 384, 42);
                            // These close the per-item column, so the loop emits one full open and
                            // close sequence per item.
                            sheetComposer.P();
                            sheetComposer.Q();
                            sheetComposer.P();
                            sheetComposer.P();
                        }
                        sheetComposer.P();
                        // Group 1650836057 holds the optional detail. A blank detail draws
                        // nothing, but the group still opens and closes.
                        sheetComposer.e(1650836057);
                        if (!StringsKt.isBlank(detailText)) {
                            MmComponents.mmText(detailText, null, TextStyleType.Body, 0, AppTheme.INSTANCE.secondaryText(sheetComposer, AppTheme.$stable), 0, sheetComposer, 384, 42);
                        }
                        sheetComposer.P();
                        // The footer is drawn last inside the body column. It receives the outer
                        // column's columnScope and 6 as its changed value.
                        footerSlot.invoke(columnScope, sheetComposer, 6);
                        // These four calls close the body column, and the next four close the
                        // outer column.
                        sheetComposer.P();
                        sheetComposer.Q();
                        sheetComposer.P();
                        sheetComposer.P();
                        sheetComposer.P();
                        sheetComposer.Q();
                        sheetComposer.P();
                        sheetComposer.P();
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Unboxes the changed value and hands it to content with the composer.
                    content((l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }), restartComposer, dirty >> 12 & 14 | 0x6000030, 252);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // Restart this composable with the same arguments on recomposition.
        Q0_2 scope = restartComposer.y();
        if (scope != null) {
            // The restart lambda captures actualFooter, which holds getEmptyFooter if the body ran
            // with the footer defaulted, together with the original changed and defaults.
            kotlin.jvm.functions.Function3 finalFooter = actualFooter;
            scope.a((nextComposer, force) -> invokeMmCreditsInfoSheet(title, summary, detail, items, onDismiss, finalFooter, changed, defaults, (l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart adapter in the same form as invokeMmCreditsInfoAction. changed | 1 sets bit 1, which
     * the (dirty & 74899) == 74898 skip test needs clear in dirty.
     */
    public static final Unit invokeMmCreditsInfoSheet(String title, String summary, String detail, List items, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function3 footer, int changed, int defaults, l_2 composer, int force) {
        MmCreditsInfoSheet(title, summary, detail, items, onDismiss, footer, composer, G0_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
