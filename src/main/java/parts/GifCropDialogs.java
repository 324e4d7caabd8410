/*
 * Draws the crop size summary. GifCropPixelSummary builds a bordered card whose column holds a row
 * and a caption note. The row places the source-size GifCropDimensionBlock, an arrow icon and the
 * retained-size block side by side. Each block stacks a caption label over a width-by-height text,
 * or shows the empty-value string when a number is missing. Both composables build a flag word
 * from their parameters and can skip drawing. Each also registers a lambda that calls it again
 * through its restart helper.
 */
package parts;

import E0.h_2;

import F.G0_2;
import F.Q0_2;
import F.S0_2;
import F.i_2;
import F.l_2;
import F.o_2;
import F.w1_2;
import F.x_2;

import R.c_2;

import X.v0_2;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.e_2;

import app.gif.editor.GifCropPixelRect;

import app.taltavio.strings.TaltaVioStrings;

import app.ui.AppTheme;
import app.ui.AppShapes;
import app.ui.ToolLabel;
import app.ui.IconDefinition;
import app.ui.Icons;
import app.ui.LineTokens;
import app.ui.MmComponents;
import app.ui.MmIconSize;
import app.ui.MmStrings;
import app.ui.Spacing;
import app.ui.TextStyleType;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import q.P_2;
import q.Q_2;

import x.f_2;

public abstract class GifCropDialogs {
    /**
     * i packs a slot per parameter starting at bit 1 (str 0x6, num 0x30, num2 0x180, modifier
     * 0xC00). i2 bit 8 swaps modifier for androidx.compose.ui.d_2.a_5, while bits 1, 2 and 4 only
     * fill the matching slot with 6, 48 or 384.
     */
    public static final void GifCropDimensionBlock(String str, Integer num, Integer num2, androidx.compose.ui.d_2 modifierCompanion, l_2 composer, int i, int i2) {
        l_2 composerQ2 = composer.q(-2812966);
        // A non-zero slot from the caller is kept; otherwise it becomes 4 when composerQ2.T(value)
        // is true and 2 when false, e.g. i = 0 with T(str) true gives changed = 4.
        int changed = (i2 & 1) != 0 ? i | 6 : (i & 6) == 0 ? i | (composerQ2.T(str) ? 4 : 2) : i;
        if ((i2 & 2) != 0) {
            changed |= 48;
        } else if ((i & 48) == 0) {
            changed |= composerQ2.T(num) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            changed |= 384;
        } else if ((i & 384) == 0) {
            changed |= composerQ2.T(num2) ? 256 : 128;
        }
        androidx.compose.ui.d_2 modifier;
        if ((i2 & 8) != 0) {
            changed |= 3072;
            modifier = modifierCompanion;
        } else if ((i & 3072) == 0) {
            modifier = modifierCompanion;
            changed |= composerQ2.T(modifier) ? 2048 : 1024;
        } else {
            modifier = modifierCompanion;
        }
        // 1171 masks bit 0 and the low bit of each slot (2, 16, 128, 1024), so skipping needs
        // exactly 1170 plus composerQ2.u(). Example: 2|16|128|1024 skips, but num flagged 32 gives
        // 1186, masked 1154, and the block is drawn.
        if ((changed & 1171) == 1170 && composerQ2.u()) {
            composerQ2.D();
        } else {
            // The default is picked only on the drawing path; the restart lambda captures whatever
            // modifier holds at that point.
            if ((i2 & 8) != 0) {
                modifier = androidx.compose.ui.d_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-2812966, changed, -1, "com.drarinex.fire.taltavio.parts.GifCropDimensionBlock (FileCropPart.kt:181)");
            }
            c_2.b_2 horizontalAlignment = c_2.a.g();
            // The label and the size text are separated by half of Spacing.getLarge.
            b_2.f_2 verticalArrangement = b_2.a.o(h_2.B(Spacing.INSTANCE.getLarge(composerQ2, Spacing.$stable) / 2.0f));
            composerQ2.e(-483455358);
            j0.D_2 measurePolicy = e_2.a(verticalArrangement, horizontalAlignment, composerQ2, 48);
            composerQ2.e(-1323940314);
            int compositeKeyHash = i_2.a(composerQ2, 0);
            x_2 localMap = composerQ2.H();
            Function0 factory = l0.g_2.N.a();
            Function3 materializer = j0.v_2.a(modifier);
            if (composerQ2.v() == null) {
                i_2.d();
            }
            composerQ2.t();
            if (composerQ2.n()) {
                composerQ2.F(factory);
            } else {
                composerQ2.J();
            }
            l_2 updater = w1_2.a(composerQ2);
            w1_2.b(updater, measurePolicy, l0.g_2.N.c());
            w1_2.b(updater, localMap, l0.g_2.N.e());
            Function2 setCompositeKeyHash = l0.g_2.N.b();
            // The key hash is written only when updater.n() is true or the stored value differs,
            // so an unchanged hash is not written again.
            if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.K(Integer.valueOf(compositeKeyHash));
                updater.f(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(S0_2.a(S0_2.b(composerQ2)), composerQ2, 0);
            composerQ2.e(2058660585);
            q.k_2 columnScope = q.k_2.a;
            TextStyleType textStyle = TextStyleType.Caption;
            AppTheme appTheme = AppTheme.INSTANCE;
            int i3 = AppTheme.$stable;
            // (changed & 14) forwards str's slot as MmText's first slot, and 384 fills the third
            // slot, that of the constant TextStyleType argument.
            MmComponents.MmText(str, null, textStyle, 0, appTheme.textSecondary(composerQ2, i3), 0, composerQ2, (changed & 14) | 384, 42);
            String sizeText;
            // Both numbers are needed; a width without a height, or the reverse, still shows the
            // empty value.
            if (num != null && num2 != null) {
                composerQ2.e(1540368928);
                // Shifting by 3 moves num's slot (bits 4-6) to bits 1-3 and num2's (bits 7-9) to
                // bits 4-6, e.g. 32 and 256 become 4 and 32; 384 fills the next slot.
                int shifted = changed >> 3;
                sizeText = TaltaVioStrings.INSTANCE.gifCropDimensions(num.intValue(), num2.intValue(), composerQ2, (shifted & 112) | ((shifted & 14) | 384));
            } else {
                composerQ2.e(1540370563);
                sizeText = MmStrings.INSTANCE.emptyValue(composerQ2, MmStrings.$stable);
            }
            composerQ2.P();
            MmComponents.MmText(sizeText, null, TextStyleType.BodyLarge, 0, appTheme.textPrimary(composerQ2, i3), 0, composerQ2, 384, 42);
            composerQ2.P();
            composerQ2.Q();
            composerQ2.P();
            composerQ2.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        // composerQ2.y() can be null, in which case no restart is registered; the lambda keeps the
        // caller's original i and i2, not the computed changed.
        Q0_2 recomposeScope = composerQ2.y();
        if (recomposeScope != null) {
            final androidx.compose.ui.d_2 modifier2 = modifier;
            recomposeScope.a((composer2, changed2) -> restartGifCropDimensionBlock(str, num, num2, modifier2, i, i2, (l_2) composer2, (Integer) changed2));
        }
    }

    // Re-runs the block when its recompose scope is invalidated.
    public static final Unit restartGifCropDimensionBlock(String str, Integer num, Integer num2, androidx.compose.ui.d_2 modifier, int i, int i2, l_2 composer, int changed) {
        // i | 1 sets bit 0 before G0_2.a is applied; a flag word with bit 0 set can never match
        // the 1170 skip test.
        GifCropDimensionBlock(str, num, num2, modifier, composer, G0_2.a(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * i holds the rect's slot in bits 1-3; a null rect is accepted and gives empty values in both
     * cells and in the note.
     */
    public static final void GifCropPixelSummary(GifCropPixelRect gifCropPixelRect, l_2 composer, int i) {
        int changed = i;
        l_2 composerQ = composer.q(370412321);
        if ((i & 6) == 0) {
            changed = (composerQ.T(gifCropPixelRect) ? 4 : 2) | i;
        }
        // Only a slot whose low two bits read 2 can skip: a slot of 4 (or 0 after T false... i.e.
        // 2) differs, so 4 always draws while 2 or 6 may skip if composerQ.u() is true.
        if ((changed & 3) == 2 && composerQ.u()) {
            composerQ.D();
        } else {
            if (o_2.I()) {
                o_2.U(370412321, changed, -1, "com.drarinex.fire.taltavio.parts.GifCropPixelSummary (FileCropPart.kt:127)");
            }
            f_2 shape = x.g_2.c(AppShapes.INSTANCE.getCard(composerQ, AppShapes.$stable));
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_5;
            androidx.compose.ui.d_2 clipped = U.f_2.a(androidx.compose.foundation.layout.q_2.h(companion, 0.0f, 1, null), shape);
            AppTheme appTheme = AppTheme.INSTANCE;
            int i2 = AppTheme.$stable;
            // surfaceOutline is used twice on the same card shape: once through v0_2.o for the
            // fill given to c_2.d and once as the border colour at LineTokens.getBorder width.
            androidx.compose.ui.d_2 bordered = m.f_2.f(androidx.compose.foundation.c_2.d(clipped, v0_2.o(X.x0_2.b(appTheme.surfaceOutline(composerQ, i2)), 0.58f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null), LineTokens.INSTANCE.getBorder(composerQ, LineTokens.$stable), X.x0_2.b(appTheme.surfaceOutline(composerQ, i2)), shape);
            Spacing spacing = Spacing.INSTANCE;
            int i3 = Spacing.$stable;
            androidx.compose.ui.d_2 padded = androidx.compose.foundation.layout.l_2.j(bordered, spacing.medium(composerQ, i3), spacing.small(composerQ, i3));
            b_2 arrangement = b_2.a;
            b_2.f_2 columnArrangement = arrangement.o(spacing.small(composerQ, i3));
            composerQ.e(-483455358);
            c_2.a_2 alignments = c_2.a;
            j0.D_2 measurePolicy = e_2.a(columnArrangement, alignments.k(), composerQ, 0);
            composerQ.e(-1323940314);
            int compositeKeyHash = i_2.a(composerQ, 0);
            x_2 localMap = composerQ.H();
            Function0 factory = l0.g_2.N.a();
            Function3 materializer = j0.v_2.a(padded);
            if (composerQ.v() == null) {
                i_2.d();
            }
            composerQ.t();
            if (composerQ.n()) {
                composerQ.F(factory);
            } else {
                composerQ.J();
            }
            l_2 updater = w1_2.a(composerQ);
            w1_2.b(updater, measurePolicy, l0.g_2.N.c());
            w1_2.b(updater, localMap, l0.g_2.N.e());
            Function2 setCompositeKeyHash = l0.g_2.N.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.K(Integer.valueOf(compositeKeyHash));
                updater.f(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(S0_2.a(S0_2.b(composerQ)), composerQ, 0);
            composerQ.e(2058660585);
            q.k_2 columnScope = q.k_2.a;
            androidx.compose.ui.d_2 rowModifier = androidx.compose.foundation.layout.q_2.h(companion, 0.0f, 1, null);
            b_2.f_2 rowArrangement = arrangement.o(spacing.small(composerQ, i3));
            c_2.c_3 verticalAlignment = alignments.i();
            composerQ.e(693286680);
            // Both cells get the same P_2.d(rowScope, companion, 1.0f, ...) modifier, so they are
            // sized alike on either side of the arrow.
            j0.D_2 rowMeasurePolicy = androidx.compose.foundation.layout.o_2.a(rowArrangement, verticalAlignment, composerQ, 48);
            composerQ.e(-1323940314);
            int rowCompositeKeyHash = i_2.a(composerQ, 0);
            x_2 rowLocalMap = composerQ.H();
            Function0 rowFactory = l0.g_2.N.a();
            Function3 rowMaterializer = j0.v_2.a(rowModifier);
            if (composerQ.v() == null) {
                i_2.d();
            }
            composerQ.t();
            if (composerQ.n()) {
                composerQ.F(rowFactory);
            } else {
                composerQ.J();
            }
            l_2 rowUpdater = w1_2.a(composerQ);
            w1_2.b(rowUpdater, rowMeasurePolicy, l0.g_2.N.c());
            w1_2.b(rowUpdater, rowLocalMap, l0.g_2.N.e());
            Function2 rowSetCompositeKeyHash = l0.g_2.N.b();
            if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), Integer.valueOf(rowCompositeKeyHash))) {
                rowUpdater.K(Integer.valueOf(rowCompositeKeyHash));
                rowUpdater.f(Integer.valueOf(rowCompositeKeyHash), rowSetCompositeKeyHash);
            }
            rowMaterializer.invoke(S0_2.a(S0_2.b(composerQ)), composerQ, 0);
            composerQ.e(2058660585);
            Q_2 rowScope = Q_2.a;
            TaltaVioStrings taltaVioStrings = TaltaVioStrings.INSTANCE;
            // Source dimensions come from getSourceWidthPx and getSourceHeightPx; a null rect
            // yields two null Integers and an empty-value cell. Flags 0 and 0 make the block
            // compute every slot itself and keep the given modifier.
            GifCropDimensionBlock(taltaVioStrings.getGifCropOriginalSizeLabel(composerQ, 6), gifCropPixelRect != null ? Integer.valueOf(gifCropPixelRect.getSourceWidthPx()) : null, gifCropPixelRect != null ? Integer.valueOf(gifCropPixelRect.getSourceHeightPx()) : null, P_2.d(rowScope, companion, 1.0f, false, 2, null), composerQ, 0, 0);
            ToolLabel.Icon(Icons.INSTANCE.getArrowRight(), null, MmIconSize.INSTANCE.getSmall(composerQ, MmIconSize.$stable), X.x0_2.b(appTheme.textSecondary(composerQ, i2)), null, null, composerQ, IconDefinition.$stable, 50);
            // The retained side uses the rect's own getWidthPx and getHeightPx, so a crop covering
            // the whole source shows equal sizes on both sides.
            GifCropDimensionBlock(taltaVioStrings.getGifCropRetainedSizeLabel(composerQ, 6), gifCropPixelRect != null ? Integer.valueOf(gifCropPixelRect.getWidthPx()) : null, gifCropPixelRect != null ? Integer.valueOf(gifCropPixelRect.getHeightPx()) : null, P_2.d(rowScope, companion, 1.0f, false, 2, null), composerQ, 0, 0);
            composerQ.P();
            composerQ.Q();
            composerQ.P();
            composerQ.P();
            String note;
            // The null check must come before isFullSource(), which is called on the rect.
            if (gifCropPixelRect == null) {
                composerQ.e(1370053084);
                note = MmStrings.INSTANCE.emptyValue(composerQ, MmStrings.$stable);
                composerQ.P();
            } else if (gifCropPixelRect.isFullSource()) {
                composerQ.e(1370136195);
                note = taltaVioStrings.getGifCropFullFrameRetained(composerQ, 6);
                composerQ.P();
            } else {
                composerQ.e(1370215679);
                note = taltaVioStrings.getGifCropSelectedFrameRetained(composerQ, 6);
                composerQ.P();
            }
            MmComponents.MmText(note, null, TextStyleType.Caption, 0, appTheme.textSecondary(composerQ, i2), 0, composerQ, 384, 42);
            composerQ.P();
            composerQ.Q();
            composerQ.P();
            composerQ.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        // As in the block above, the lambda is registered only when composerQ.y() is non-null and
        // captures the original i.
        Q0_2 recomposeScope = composerQ.y();
        if (recomposeScope != null) {
            recomposeScope.a((composer2, changed2) -> restartGifCropPixelSummary(gifCropPixelRect, i, (l_2) composer2, (Integer) changed2));
        }
    }

    // Re-runs the summary when its recompose scope is invalidated.
    public static final Unit restartGifCropPixelSummary(GifCropPixelRect gifCropPixelRect, int i, l_2 composer, int changed) {
        // Sets bit 0 of the caller's original flags before G0_2.a and reuses the captured rect.
        GifCropPixelSummary(gifCropPixelRect, composer, G0_2.a(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Passes i through untouched, unlike the restart helper, which also sets bit 0.
     */
    public static final void access$GifCropPixelSummary(GifCropPixelRect gifCropPixelRect, l_2 composer, int i) {
        GifCropPixelSummary(gifCropPixelRect, composer, i);
    }
}
