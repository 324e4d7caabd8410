/*
 * Turns a shape template and a roundness percentage into an outline for a given size. The Circle
 * template yields a rounded rectangle built from the size alone. Every other template becomes a
 * closed path from curve segments that ShapeTemplates.templatePoints computes once in the
 * constructor, with each point's x multiplied by W.l_2.i(size) and its y by W.l_2.g(size).
 */
package app.taltavio.components;

import app.gif.editor.GifMaskCurve;
import app.gif.editor.ShapeTemplates;

import E0.d_2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import W.f_2;

import X.J1_2;
import X.N1_2;
import X.X_2;
import X.a2_2;

import kotlin.ranges.RangesKt;

import com.drarinex.fire.taltavio.editor.GifShapeTemplate;

import java.util.List;

public final class GifShapeOutline implements a2_2 {
    public final List<GifMaskCurve> pathSegments;
    public final int roundnessPercent;
    public final GifShapeTemplate template;

    public GifShapeOutline(GifShapeTemplate template, int roundnessPercent) {
        Intrinsics.checkNotNullParameter(template, "template");
        this.template = template;
        this.roundnessPercent = roundnessPercent;
        // This is computed once per instance, also for Circle, where a() never reads it; a
        // different template or roundness needs a new instance.
        this.pathSegments = ShapeTemplates.templatePoints(template, roundnessPercent);
    }

    @Override
    public J1_2 a(long size, E0.t_2 layoutDirection, d_2 density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        // Worked example: roundness 50 on sides 200 and 100 gives 50 × 100 / 200 = 25; roundness
        // 150 is clamped to 100 and gives 50, exactly half the shorter side.
        if (this.template == GifShapeTemplate.Circle) {
            // Corner radius as a percentage of half the shorter side.
            float cornerRadius = (RangesKt.coerceIn(this.roundnessPercent, 0, 100) * Math.min(W.l_2.i(size), W.l_2.g(size))) / 200.0f;
            return new J1_2.c_2(W.k_2.e(W.i_2.b(f_2.b.c(), size), W.b_2.b(cornerRadius, 0.0f, 2, null)));
        }
        N1_2 path = X_2.a();
        // An empty segment list skips the loop and close(), so the path from X_2.a() is returned
        // with nothing added.
        GifMaskCurve firstSegment = (GifMaskCurve) CollectionsKt.firstOrNull(this.pathSegments);
        if (firstSegment != null) {
            path.l((float) (firstSegment.getStart().getX() * W.l_2.i(size)), (float) (firstSegment.getStart().getY() * W.l_2.g(size)));
            for (GifMaskCurve segment : this.pathSegments) {
                path.f((float) (segment.getControl().getX() * W.l_2.i(size)), (float) (segment.getControl().getY() * W.l_2.g(size)), (float) (segment.getEnd().getX() * W.l_2.i(size)), (float) (segment.getEnd().getY() * W.l_2.g(size)));
            }
            path.close();
        }
        return new J1_2.a_2(path);
    }
}
