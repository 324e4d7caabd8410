/*
 * ShapeTemplateRow shows every GifShapeTemplate entry through templateSelector, which hands them
 * on to components.GifTemplateSelector. Each entry is keyed by its enum name, titled by
 * ShapeTemplateLabelProvider and flagged by isSelectable. Each is drawn as a miniature whose
 * modifier chain takes a GifShapeOutline, built from the template and index, and the colour the
 * selector passes. The two helper functions are held in the composer's cache between runs.
 * restartShapeTemplateRow is registered to call ShapeTemplateRow again with the same arguments.
 */
package app.taltavio.components;

import E0.Dp;

import F.Composer;
import F.ComposerKt;
import F.RecomposeScopeImplKt;
import F.ScopeUpdateScope;

import app.obbemex.TemplateLimits;

import app.ui.Spacing;

import kotlin.Unit;

import kotlin.enums.EnumEntries;
import N.ComposableLambdaKt;

import U.f_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import X.Color;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.drarinex.fire.taltavio.editor.GifShapeTemplate;

import q.d_2;

public abstract class GifShapeTemplatesKt {
    public static final void ShapeTemplateRow(final GifShapeTemplate template, final int index, final boolean enabled, final Function1 onSelect, Composer $composer, final int $changed) {
        Object cached$iv;
        Object cached$iv2;
        int $dirty;
        Intrinsics.checkNotNullParameter(template, "selected");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Composer $composer2 = $composer.q(-1432488765);
        // Each parameter owns a 3-bit slot in the flags (template 6, index 48, enabled 384,
        // onSelect 3072). When the caller left a slot at 0, the composer check on that argument
        // sets the slot's higher bit (4, 32, 256, 2048) or its lower bit (2, 16, 128, 1024).
        if (($changed & 6) == 0) {
            $dirty = $changed | (($composer2.T(template) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.i(index) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.c(enabled) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.l(onSelect) ? 2048 : 1024;
        }
        // Mask 1171 covers bit 1 and each slot's lower bit. The body is skipped only when all four
        // lower bits are set, bit 1 is clear and $composer2.u() returns true. For example, $dirty
        // 1170 skips, while 1172 (template reported with 4) runs.
        if (($dirty & 1171) != 1170 || !$composer2.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(-1432488765, $dirty, -1, "com.example.app.taltavio.components.GifShapeTemplates (GifShapeTemplates.kt:22)");
            }
            EnumEntries list = GifShapeTemplate.getEntries();
            $composer2.e(497234399);
            Object it$iv = $composer2.g();
            // nameOf depends on no argument, so it is created only when the cached value equals
            // Composer.a.a(); after that the stored one is reused.
            if (it$iv == Composer.a.a()) {
                cached$iv = (Function1) given0 -> nameOf((GifShapeTemplate) given0);
                $composer2.K(cached$iv);
            } else {
                cached$iv = it$iv;
            }
            Function1 nameOf = (Function1) cached$iv;
            $composer2.P();
            final ShapeTemplateLabelProvider labelOf = ShapeTemplateLabelProvider.INSTANCE;
            $composer2.e(497237553);
            // The isSelectable wrapper captures enabled, so it is rebuilt when the enabled slot
            // holds 256, as well as on first use.
            boolean invalid$iv = ($dirty & 896) == 256;
            Object it$iv2 = $composer2.g();
            if (invalid$iv || it$iv2 == Composer.a.a()) {
                cached$iv2 = (Function1) given0 -> isSelectable(enabled, (GifShapeTemplate) given0);
                $composer2.K(cached$iv2);
            } else {
                cached$iv2 = it$iv2;
            }
            $composer2.P();
            // Defaults 80 = 16 + 64 marks label as omitted and enabled as true, so the false
            // passed here does not reach the selector. The flags move the template slot to the
            // second parameter's position (shift 3, mask 112) and the onSelect slot to the eighth
            // (shift 12, mask 0x1c00000). For example, onSelect at 2048 becomes 8388608.
            templateSelector(list, template, nameOf, labelOf, null, (Function1) cached$iv2, false, onSelect, ComposableLambdaKt.composableLambda($composer2, -1412128373, true, new Function4() {
                public final void invoke(GifShapeTemplate template1, long color, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter(template1, "template");
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.T(template1) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= composer.j(color) ? 32 : 16;
                    }
                    // The miniature is skipped when its flags masked by 147 equal 146 (bit 1
                    // clear, template slot at 2, colour slot at 16, bit 128 set) and composer.u()
                    // returns true.
                    if ((dirty & 147) == 146 && composer.u()) {
                        composer.D();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.U(-1412128373, dirty, -1, "com.example.app.taltavio.components.GifShapeTemplates.<anonymous> (GifShapeTemplates.kt:31)");
                        }
                        composer.e(-176024097);
                        // Non-short-circuit or: the index is always reported to the composer.
                        boolean invalid = (dirty & 14) == 4 | composer.i(index);
                        int shapeIndex = index;
                        Object cached = composer.g();
                        // The outline is rebuilt when the template slot shows 4 or the index check
                        // reports a change, so a new template or index yields a new
                        // GifShapeOutline.
                        if (invalid || cached == Composer.a.a()) {
                            cached = new GifShapeOutline(template1, shapeIndex);
                            composer.K(cached);
                        }
                        GifShapeOutline outline = (GifShapeOutline) cached;
                        composer.P();
                        // The padding is half the XS spacing, so an XS of 8 gives 4. The colour
                        // goes in through BackgroundKt.d, after the outline has entered the chain.
                        d_2.a(BackgroundKt.d(f_2.a(PaddingKt.i(SizeKt.f(Modifier.a_5, 0.0f, 1, null), Dp.B(Spacing.Instance.getXS(composer, Spacing.stableFlags) / 2)), outline), color, null, 2, null), composer, 0);
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    // Unwraps the boxed colour through y() into a long, and the flags from Number,
                    // before calling the typed invoke.
                    invoke((GifShapeTemplate) obj, ((Color) obj2).y(), (Composer) obj3, ((Number) obj4).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer2, ($dirty << 3) & 112 | 0x6000180 | ($dirty << 12) & 0x1c00000, 80);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            $composer2.D();
        }
        // When $composer2.y() yields a scope, it gets a callback that reruns this function with
        // the same four arguments and the original $changed.
        ScopeUpdateScope scope = $composer2.y();
        if (scope != null) {
            scope.a((given0, given1) -> restartShapeTemplateRow(template, index, enabled, onSelect, $changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * The compiled form of components' GifTemplateSelector: title and label as (item, composer,
     * changed) -> String, the miniature as (item, packed color, composer, changed). defaults bit 4
     * means label was omitted (the title is used) and bit 6 that enabled was (true).
     */
    public static final void templateSelector(java.util.List list, Object selected, kotlin.jvm.functions.Function1 itemKey,
            kotlin.jvm.functions.Function3 title, kotlin.jvm.functions.Function3 label, kotlin.jvm.functions.Function1 requiresVip,
            boolean enabled, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function4 miniature,
            app.frame.Composer composer, int changed, int defaults) {
        // Every title lookup passes the composer captured by this call and flags 0.
        kotlin.jvm.functions.Function1 titleOf = item -> title.invoke(item, composer, 0);
        kotlin.jvm.functions.Function1 labelOf = (defaults & 16) != 0 || label == null ? titleOf : item -> label.invoke(item, composer, 0);
        components.GifTemplateSelectorKt.GifTemplateSelector(list, selected, itemKey, titleOf, labelOf, requiresVip,
                (defaults & 64) != 0 || enabled, onSelect, (kotlin.jvm.functions.Function2) (item, color) -> {
                    // The compiled miniature takes the colour boxed (X.Color), as a composable lambda's value parameter.
                    miniature.invoke(item, Color.g(((androidx.compose.ui.graphics.Color) color).value), composer, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * The enum constant's name is unique per entry and serves as the item key.
     */
    public static final String nameOf(GifShapeTemplate it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.name();
    }

    /**
     * True only when z is false and TemplateLimits.INSTANCE.isNotCircle(it) holds, so with z true
     * every template gives false. ShapeTemplateRow passes enabled as z and uses the result as
     * requiresVip.
     */
    public static final boolean isSelectable(boolean z, GifShapeTemplate it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !z && TemplateLimits.INSTANCE.isNotCircle(it);
    }

    /**
     * Sets the lowest bit of the original flags (6 becomes 7) and passes the result through
     * RecomposeScopeImplKt.a before re-entering ShapeTemplateRow. The int argument i3 is not read.
     */
    public static final Unit restartShapeTemplateRow(GifShapeTemplate gifShapeTemplate, int i, boolean z, Function1 function1, int i2, Composer composer, int i3) {
        ShapeTemplateRow(gifShapeTemplate, i, z, function1, composer, RecomposeScopeImplKt.a(i2 | 1));
        return Unit.INSTANCE;
    }
}
