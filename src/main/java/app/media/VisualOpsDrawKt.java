/*
 * Applies visual operations to a Compose modifier by turning each color-filter op into a cached
 * drawing step. The remaining ops are returned separately, and two value clamps are offered
 * alongside. applyVisualOps picks out the color ops, drawWithColorFilter builds one paint per op,
 * and drawContentWithLayer brackets the content drawing with canvas calls that use that paint.
 */
package app.media;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class VisualOpsDrawKt {
    public static final double accessClampScale(float f) {
        return clampScale(f);
    }

    public static final int accessClampAlphaByte(float f) {
        return clampAlphaByte(f);
    }

    public static final androidx.compose.ui.d_2 applyVisualOps(androidx.compose.ui.d_2 modifier, List<? extends VisualOp> visualOps) {
        V4.Intrinsics.h(modifier, "<this>");
        V4.Intrinsics.h(visualOps, "visualOps");
        ArrayList colorOps = new ArrayList<>();
        for (Object op : visualOps) {
            if (op instanceof VisualOp.ColorFilterOp) {
                colorOps.add(op);
            }
        }
        // Ops are attached last to first, so for ops A then B the modifier receives B's step
        // before A's. Ops that are not color filters are ignored here.
        for (VisualOp.ColorFilterOp colorOp : (List<VisualOp.ColorFilterOp>) kotlin.collections.CollectionsKt.reversed(colorOps)) {
            modifier = androidx.compose.ui.draw.a_2.c(modifier, scope -> drawWithColorFilter(colorOp, (U.e_2) scope));
        }
        return modifier;
    }

    public static final U.i_2 drawWithColorFilter(VisualOp.ColorFilterOp visualOp, U.e_2 dw) {
        V4.Intrinsics.h(dw, "$this$drawWithCache");
        // The paint is built once when the cache is made and is captured by the per-draw lambda,
        // so it is not rebuilt on every draw.
        X.L1_2 paint = X.Q_2.a();
        paint.u(X.w0_2.b.a(ColorAdjustment.Companion.from(visualOp).toColorMatrix()));
        return dw.g(scope -> drawContentWithLayer(paint, (Z.c_2) scope));
    }

    public static final F4.Unit drawContentWithLayer(X.L1_2 paint, Z.c_2 onDrawWithContent) {
        V4.Intrinsics.h(onDrawWithContent, "$this$onDrawWithContent");
        X.n0_2 canvas = onDrawWithContent.P0().d();
        W.h_2 bounds = W.i_2.b(W.f_2.b.c(), onDrawWithContent.b());
        try {
            canvas.w(bounds, paint);
            onDrawWithContent.x1();
        } finally {
            // v runs in finally so that it always pairs with the earlier w call, even when drawing
            // the content throws.
            canvas.v();
        }
        return F4.Unit.a;
    }

    public static final double clampScale(float f) {
        Float fValueOf = Float.valueOf(f);
        // NaN or infinite input yields 1.0. Finite input goes to a5.k_2.n with bounds 0 and 4.
        if (!Float.isInfinite(fValueOf.floatValue()) && !Float.isNaN(fValueOf.floatValue())) {
            return a5.k_2.n(fValueOf.floatValue(), 0.0f, 4.0f);
        }
        return 1.0d;
    }

    public static final int clampAlphaByte(float f) {
        // The fraction is scaled by 255 first, so 0.5 gives 127.5 before X4.c_2.d and the 0 and
        // 255 bounds of a5.k_2.o apply.
        return a5.k_2.o(X4.c_2.d(f * 255.0f), 0, 255);
    }

    public static final List<VisualOp> filterOutVisualOps(List<? extends VisualOp> list) {
        V4.Intrinsics.h(list, "<this>");
        ArrayList arrayList = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            // Keeps every op that is not a color filter, in the original order, in a new list. The
            // input is only iterated.
            if (!(((VisualOp) obj) instanceof VisualOp.ColorFilterOp)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
