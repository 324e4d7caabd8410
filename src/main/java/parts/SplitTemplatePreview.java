/*
 * Draws a thumbnail of a split template on a canvas: every non-cover region is filled with the
 * highlight color and outlined with the theme's outline color. splitTemplateThumbnail works out
 * change bits for its two inputs, rebuilds the draw lambda when its inputs change, and registers
 * drawSplitTemplateThumbnailAt to run it again with the same arguments. drawTemplateSegments does
 * the drawing for each region.
 */
package parts;

import E0.Dp;

import F.Composer;
import F.ComposerKt;
import F.G0_2;
import F.ScopeUpdateScope;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import N.ComposableLambdaKt;

import W.OffsetKt;
import W.Size;
import W.SizeKt;

import X.Color;
import X.x0_2;

import Z.DrawScope;
import Z.Stroke;

import androidx.compose.foundation.layout.l_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.state.CanvasKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.media.split.SplitRegion;
import app.media.split.SplitTemplate;

import app.ui.AppTheme;
import app.ui.LineTokens;
import app.ui.Spacing;

public abstract class SplitTemplatePreview {

    /**
     * The changed argument is not used. The flags argument, with its lowest bit set, goes through
     * G0_2.a and becomes the change bits.
     */
    public static final Unit drawSplitTemplateThumbnailAt(SplitTemplate template, long highlightColor, int flags, Composer composerA, int changed) {
        splitTemplateThumbnail(template, highlightColor, composerA, G0_2.a(flags | 1));
        return Unit.INSTANCE;
    }

    public static final void splitTemplateThumbnail(final SplitTemplate template, final long highlightColor, Composer composerA, final int changed) {
        Intrinsics.checkNotNullParameter(template, "template");
        Composer $composer = composerA.q(-799351560);
        int $changed = changed;
        // Bits for template are filled in only when the caller left them at zero: 4 if l(template)
        // is true, else 2. Bits for highlightColor are worked out the same way, with 32 or 16.
        if ((changed & 6) == 0) {
            $changed = ($composer.l(template) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            $changed |= $composer.j(highlightColor) ? 32 : 16;
        }
        // Example: changed 0 with both checks false gives 2 | 16 = 18, and 18 & 19 = 18, so the
        // body is skipped when u() is true. A 4 or 32 bit, or the lowest bit, changes the masked
        // value, and the body runs.
        if (($changed & 19) == 18 && $composer.u()) {
            $composer.D();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(-799351560, $changed, -1, "com.drarinex.fire.taltavio.parts.SplitTemplateThumbnail (MediaSplitPreviewPart.kt:269)");
            }
            AppTheme theme = AppTheme.INSTANCE;
            int $changed$iv = AppTheme.STABLE;
            long segmentStroke = x0_2.b(theme.getOutlineColor($composer, $changed$iv));
            LineTokens lineTokens = LineTokens.instance;
            int $changed$iv2 = LineTokens.groupKey;
            float strokeWidth = lineTokens.getHairline($composer, $changed$iv2);
            Spacing spacing = Spacing.Instance;
            Modifier modifier = q_2.f(Modifier.Companion, 0.0f, 1, null);
            // l_2.i is given half of the XS spacing through Dp.B, for example 4 when XS is 8.
            Modifier modifier2 = l_2.i(modifier, Dp.B(spacing.getXS($composer, Spacing.Zero) / 2));
            $composer.e(-2019222523);
            // The lambda is rebuilt when template, stroke color or stroke width report a change
            // through l, j or h, or when the highlightColor bits equal 32. For the highlight
            // color, the computed bits are read instead of comparing it again.
            boolean changed$iv3 = $composer.l(template) | (($changed & 112) == 32) | $composer.j(segmentStroke) | $composer.h(strokeWidth);
            Object value$iv$iv$iv2 = $composer.g();
            if (changed$iv3 || value$iv$iv$iv2 == Composer.Companion.a()) {
                final long j = segmentStroke;
                final float f = strokeWidth;
                Function1 unit = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return drawTemplateSegments(template, highlightColor, j, f, (DrawScope) obj);
                    }
                };
                $composer.K(unit);
                value$iv$iv$iv2 = unit;
            }
            $composer.P();
            CanvasKt.a(modifier2, (Function1) value$iv$iv$iv2, $composer, 0);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        ScopeUpdateScope scopeUpdateScope = $composer.y();
        if (scopeUpdateScope != null) {
            // The registered lambda passes the original changed value, not the computed $changed,
            // to drawSplitTemplateThumbnailAt.
            scopeUpdateScope.a((nextComposer, nextChanged) -> {
                return drawSplitTemplateThumbnailAt(template, highlightColor, changed, (Composer) nextComposer, (Integer) nextChanged);
            });
        }
    }

    public static final Unit drawTemplateSegments(SplitTemplate $template, long highlightColor, long segmentStroke, float strokeWidth, DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Cover regions are dropped first, so the index below counts only the regions that remain,
        // and the opaque fill goes to the first non-cover region.
        Iterable $this$filterNot$iv = $template.getRegions();
        Collection destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : $this$filterNot$iv) {
            SplitRegion it = (SplitRegion) element$iv$iv;
            if (!it.isCover()) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        List $this$forEachIndexed$iv = (List) destination$iv$iv;
        int index$iv = 0;
        for (Object item$iv : $this$forEachIndexed$iv) {
            int i = index$iv;
            index$iv++;
            if (i < 0) {
                // This is reached only if the index wraps negative after more than
                // Integer.MAX_VALUE regions.
                CollectionsKt.throwIndexOverflow();
            }
            SplitRegion region = (SplitRegion) item$iv;
            // Region edges are multiplied by the canvas width and height, so fractions from 0 to 1
            // span the canvas. Example: left 0.25, right 0.75, top 0 and bottom 0.5 on a 200 by
            // 100 canvas give offset (50, 0) and size (100, 50).
            long a = OffsetKt.a((float) (region.getLeft() * Size.i(drawScope.b())), (float) (region.getTop() * Size.g(drawScope.b())));
            long a2 = SizeKt.a((float) ((region.getRight() - region.getLeft()) * Size.i(drawScope.b())), (float) ((region.getBottom() - region.getTop()) * Size.g(drawScope.b())));
            long j = a2;
            long j2 = a;
            long j3 = highlightColor;
            // The first region is drawn fully opaque, the others half transparent.
            DrawScope.U(drawScope, Color.o(j3, i == 0 ? 1.0f : 0.5f, 0.0f, 0.0f, 0.0f, 14, null), j2, j, 0.0f, null, null, 0, 120, null);
            long j4 = segmentStroke;
            float f = strokeWidth;
            // The outline uses the same offset and size as the fill and is drawn after it, with a
            // Stroke whose width comes from I0 applied to strokeWidth.
            DrawScope.U(drawScope, j4, j2, j, 0.0f, new Stroke(drawScope.I0(f), 0.0f, 0, 0, null, 30, null), null, 0, 104, null);
        }
        return Unit.INSTANCE;
    }
}
