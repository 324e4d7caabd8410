/*
 * Builds the circle-radius editor from an ObbeMexSession. GifRadiusContent stacks a shape template
 * row, an optional warning caption, a percent radius slider and a segmented choice of GifGenType
 * values. It keeps no state of its own. Each user action leaves only through the matching callback
 * for template, radius or gen type. CircleGifGenTypeButtons lists every GifGenType, with labels
 * from GifRadiusPart2GenTypeLabel. Both composables encode per-parameter flags, can skip drawing
 * and re-run through their restart helpers.
 */
package parts;

import F.G0_2;
import F.Q0_2;
import F.S0_2;
import F.i_2;
import F.l_2;
import F.o_2;
import F.w1_2;
import F.x_2;

import R.c_2;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.e_2;

import app.gif.editor.GifGenType;

import app.obbemex.TemplateLimits;

import app.taltavio.components.EditableIntSliderRows;
import app.taltavio.components.GifEditableIntSliderSpec;
import app.taltavio.components.GifShapeTemplatesKt;

import app.taltavio.strings.TaltaVioStrings;

import app.ui.MmComponents;
import app.ui.SegmentedButtonGroup;
import app.ui.Spacing;
import app.ui.AppTheme;
import app.ui.TextStyleType;

import com.drarinex.fire.taltavio.editor.ObbeMexSession;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public abstract class GifRadiusPart2 {
    /**
     * genType sits in bits 1-3 of i and onGenTypeSelected in bits 4-6; an unset slot becomes 4 or
     * 32 when composer2.T / composer2.l return true, else 2 or 16.
     */
    public static final void CircleGifGenTypeButtons(GifGenType genType, Function1 onGenTypeSelected, l_2 composer, int i) {
        int changed = i;
        l_2 composer2 = composer.q(1132848303);
        if ((i & 6) == 0) {
            changed = (composer2.T(genType) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer2.l(onGenTypeSelected) ? 32 : 16;
        }
        // 0x13 masks bit 0 and the low bit of both slots, e.g. flags 2|16 = 18 with composer2.u()
        // true skip, while a genType flagged 4 gives 16 and redraws.
        if ((changed & 0x13) == 18 && composer2.u()) {
            composer2.D();
        } else {
            if (o_2.I()) {
                o_2.U(1132848303, changed, -1,
                        "com.drarinex.fire.taltavio.parts.CircleGifGenTypeButtons (GifRadiusPart.kt:115)");
            }
            // changed << 3 & 0x70 moves genType's slot to Show's second slot and changed << 6 &
            // 0x1c00 moves the callback's to the fourth, e.g. 4 and 32 become 32 and 2048. Options
            // follow GifGenType.values() declaration order.
            SegmentedButtonGroup.Show(java.util.Arrays.asList(GifGenType.values()), genType, GifRadiusPart2GenTypeLabel.INSTANCE, onGenTypeSelected, null, null, null, false, null, composer2,
                    changed << 3 & 0x70 | changed << 6 & 0x1c00, 496);
            if (o_2.I()) {
                o_2.T();
            }
        }
        Q0_2 recomposeScope = composer2.y();
        if (recomposeScope != null) {
            recomposeScope.a((composer3, changed2) -> restartCircleGifGenTypeButtons(genType, onGenTypeSelected, i, (l_2) composer3, (Integer) changed2));
        }
    }

    // Re-runs the buttons when their recompose scope is invalidated.
    public static final Unit restartCircleGifGenTypeButtons(GifGenType genType, Function1 onGenTypeSelected, int i, l_2 composer, int changed) {
        // Sets bit 0 of the original flags before G0_2.a and redraws with the captured type and
        // callback.
        CircleGifGenTypeButtons(genType, onGenTypeSelected, composer, G0_2.a(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Five three-bit slots start at bit 1, in argument order; the session and callbacks are tested
     * with composer2.l and the boolean with composer2.c.
     */
    public static final void GifRadiusContent(ObbeMexSession session, boolean unrestricted, Function1 onTemplateSelected, Function1 onRadiusChange,
            Function1 onGenTypeSelected, l_2 composer, int i) {
        int changed = i;
        l_2 composer2 = composer.q(287663358);
        if ((i & 6) == 0) {
            changed = (composer2.l(session) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer2.c(unrestricted) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer2.l(onTemplateSelected) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= composer2.l(onRadiusChange) ? 2048 : 1024;
        }
        int dirty = (i & 0x6000) == 0 ? changed | (composer2.l(onGenTypeSelected) ? 16384 : 8192) : changed;
        // 0x2493 (9363) masks bit 0 and the low bit of all five slots; only 9362, with
        // composer2.u() true, skips the column.
        if ((dirty & 0x2493) == 9362 && composer2.u()) {
            composer2.D();
        } else {
            if (o_2.I()) {
                o_2.U(287663358, dirty, -1, "com.drarinex.fire.taltavio.parts.GifRadiusContent (GifRadiusPart.kt:82)");
            }
            b_2.f_2 verticalArrangement = b_2.a.o(Spacing.INSTANCE.medium(composer2, Spacing.$stable));
            composer2.e(-483455358);
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_5;
            j0.D_2 measurePolicy = e_2.a(verticalArrangement, c_2.a.k(), composer2, 0);
            composer2.e(-1323940314);
            int compositeKeyHash = i_2.a(composer2, 0);
            x_2 localMap = composer2.H();
            Function0 factory = l0.g_2.N.a();
            Function3 materializer = j0.v_2.a(companion);
            if (composer2.v() == null) {
                i_2.d();
            }
            composer2.t();
            if (composer2.n()) {
                composer2.F(factory);
            } else {
                composer2.J();
            }
            l_2 updater = w1_2.a(composer2);
            w1_2.b(updater, measurePolicy, l0.g_2.N.c());
            w1_2.b(updater, localMap, l0.g_2.N.e());
            Function2 setCompositeKeyHash = l0.g_2.N.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.K(Integer.valueOf(compositeKeyHash));
                updater.f(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(S0_2.a(S0_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            q.k_2 columnScope = q.k_2.a;
            // dirty << 3 & 0x1f80 moves the unrestricted and onTemplateSelected slots (bits 4-9)
            // to bits 7-12, ShapeTemplateRow's third and fourth slots; the callback goes in as a
            // new invoke reference.
            GifShapeTemplatesKt.ShapeTemplateRow(session.getShapeTemplate(), session.getCircleRadiusPercent(), unrestricted, (kotlin.jvm.functions.Function1) onTemplateSelected::invoke, (F.Composer) composer2, dirty << 3 & 0x1f80);
            composer2.e(-1004744921);
            // The hint appears only in restricted mode and only for a template that
            // TemplateLimits.isNotCircle reports.
            if (!unrestricted && TemplateLimits.INSTANCE.isNotCircle(session.getShapeTemplate())) {
                MmComponents.MmText(TaltaVioStrings.INSTANCE.templateLimitHint(composer2, 6), null, TextStyleType.Caption, 0, AppTheme.INSTANCE.getWarning(), 0, composer2, 384, 42);
            }
            composer2.P();
            TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
            // The slider shows getCircleRadiusPercent and reports edits only via onRadiusChange;
            // dirty << 6 & 0x70000 moves that callback's slot (bits 10-12) to bits 16-18, the
            // sixth argument's slot.
            EditableIntSliderRows.showEditableIntSliderRow(session.getCircleRadiusPercent(),
                    new GifEditableIntSliderSpec(strings.getCircleGifRadiusLabel(composer2, 6), 0, 100, 0, 0, strings.getPercentUnit(composer2, 6), null, false, null, 0, 0, 0, false,
                    false, null, false, 65496, null), null, null, null, onRadiusChange, composer2, dirty << 6 & 0x70000, 28);
            // dirty >> 9 & 0x70 moves onGenTypeSelected's slot (bits 13-15) to bits 4-6; the
            // genType slot stays 0, so the callee tests that value itself.
            CircleGifGenTypeButtons(session.getCircleGenType(), onGenTypeSelected, composer2, dirty >> 9 & 0x70);
            composer2.P();
            composer2.Q();
            composer2.P();
            composer2.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        // Registered only when composer2.y() is non-null; the lambda captures the caller's
        // original i.
        Q0_2 recomposeScope = composer2.y();
        if (recomposeScope != null) {
            recomposeScope.a((composer3, changed2) -> restartGifRadiusContent(session, unrestricted, onTemplateSelected, onRadiusChange, onGenTypeSelected, i, (l_2) composer3, (Integer) changed2));
        }
    }

    // Re-runs the content when its recompose scope is invalidated.
    public static final Unit restartGifRadiusContent(ObbeMexSession session, boolean unrestricted, Function1 onTemplateSelected, Function1 onRadiusChange,
            Function1 onGenTypeSelected, int i, l_2 composer, int changed) {
        GifRadiusContent(session, unrestricted, onTemplateSelected, onRadiusChange, onGenTypeSelected, composer, G0_2.a(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Passes the flags through unchanged, unlike the restart helper, which sets bit 0.
     */
    public static final void access$GifRadiusContent(ObbeMexSession session, boolean unrestricted, Function1 onTemplateSelected, Function1 onRadiusChange,
            Function1 onGenTypeSelected, l_2 composer, int i) {
        GifRadiusContent(session, unrestricted, onTemplateSelected, onRadiusChange, onGenTypeSelected, composer, i);
    }
}
