/*
 * Computes in-between layout geometry for a transition from a source LayoutInfo to a target one.
 * interpolateLayout validates its inputs and derives each side's content rect with computeBounds,
 * which sizes content with scaleLayout and places it with interpolate. It then blends the bounds,
 * content, container and a shared value. Each step returns null on invalid or non-finite input,
 * and callers pass that null on. intersect separately expresses a window-space rect relative to an
 * overlay.
 */
package app.media;

import W.l_2;
import W.m_2;

import a5.RangesKt;

import j0.Z_2;

public final class LayoutTransition {
    public static final LayoutTransition INSTANCE = new LayoutTransition();

    public static TransitionResult interpolateLayout$default(LayoutTransition transition, LayoutInfo source, LayoutInfo target, float progress, float sharedProgress, float sharedProgressBounds, ContentTransform targetTransform, int mask, Object marker) {
        // Mask bits 8, 16 and 32 substitute defaults: 0 for sharedProgress, 0 for
        // sharedProgressBounds and a new ContentTransform for targetTransform; e.g. mask 24 zeroes
        // both shared values.
        return transition.interpolateLayout(source, target, progress, (mask & 8) != 0 ? 0.0f : sharedProgress, (mask & 16) != 0 ? 0.0f : sharedProgressBounds, (mask & 32) != 0 ? new ContentTransform(0.0f, 0L, 3, null) : targetTransform);
    }

    // Offsets the start by the free space, using a bias in [-1, 1] mapped to a fraction in [0, 1].
    public final float interpolate(float startValue, float endValue, float motionProgressBounds, float motionProgress) {
        // With start 0, end 100 and size 40, bias -1 gives 0, bias 0 gives 30 and bias 1 gives 60;
        // biases outside [-1, 1] are clamped first.
        return startValue + (endValue - motionProgressBounds) * RangesKt.coerceIn((RangesKt.coerceIn(motionProgress, -1.0f, 1.0f) + 1.0f) / 2.0f, 0.0f, 1.0f);
    }

    public final TransitionResult interpolateLayout(LayoutInfo source, LayoutInfo target, float progress, float sharedProgress, float sharedProgressBounds, ContentTransform targetTransform) {
        V4.Intrinsics.h(source, "source");
        V4.Intrinsics.h(target, "target");
        V4.Intrinsics.h(targetTransform, "targetTransform");
        // progress may be any finite value and is clamped to [0, 1] for each blend below, so 1.5
        // acts as 1; both shared values must also be non-negative.
        if (Float.isInfinite(progress) || Float.isNaN(progress) || Float.isInfinite(sharedProgress) || Float.isNaN(sharedProgress) || Float.isInfinite(sharedProgressBounds) || Float.isNaN(sharedProgressBounds) || sharedProgress < 0.0f || sharedProgressBounds < 0.0f) {
            return null;
        }
        W.h_2 sourceBounds = LayoutMath.validRect(source.getBounds());
        if (sourceBounds == null) {
            return null;
        }
        W.h_2 targetBounds = LayoutMath.validRect(target.getBounds());
        if (targetBounds == null) {
            return null;
        }
        W.h_2 sourceContent = computeBounds(source);
        if (sourceContent == null) {
            return null;
        }
        W.h_2 targetContent = computeBounds(target);
        if (targetContent == null) {
            return null;
        }
        // Only the target content gets targetTransform; the source content is blended
        // untransformed.
        W.h_2 transformedContent = LayoutMath.applyTransform(targetContent, targetTransform, target.getContainerBounds().k());
        if (transformedContent == null) {
            return null;
        }
        // The shared value runs from sharedProgress to sharedProgressBounds, and
        // LayoutMath.validResult can still reject the whole result.
        return LayoutMath.validResult(new TransitionResult(LayoutMath.lerpRect(sourceBounds, targetBounds, RangesKt.coerceIn(progress, 0.0f, 1.0f)), LayoutMath.lerpRect(sourceContent, transformedContent, RangesKt.coerceIn(progress, 0.0f, 1.0f)), LayoutMath.lerp(sharedProgress, sharedProgressBounds, RangesKt.coerceIn(progress, 0.0f, 1.0f)), LayoutMath.lerpRect(source.getContainerBounds(), target.getContainerBounds(), RangesKt.coerceIn(progress, 0.0f, 1.0f))));
    }

    public final W.h_2 computeBounds(LayoutInfo layout) {
        V4.Intrinsics.h(layout, "layout");
        W.h_2 container = LayoutMath.validRect(layout.getContainerBounds());
        if (container == null) {
            return null;
        }
        l_2 contentSize = LayoutMath.validSize(layout.getContentSize());
        if (contentSize == null) {
            return null;
        }
        l_2 scaledSize = scaleLayout(contentSize.m(), container.o(), layout.getContentScale());
        if (scaledSize == null) {
            return null;
        }
        long size = scaledSize.m();
        // Each axis is aligned on its own with the layout's horizontal or vertical bias, and then
        // the origin and the scaled size form the content rect.
        return LayoutMath.validContentRect(W.i_2.b(W.g_2.a(interpolate(container.m(), container.r(), l_2.i(size), layout.getAlignment().getHorizontalBias()), interpolate(container.p(), container.l(), l_2.g(size), layout.getAlignment().getVerticalBias())), size));
    }

    public final l_2 scaleLayout(long sourceSize, long targetSize, j0.f_2 scale) {
        l_2 validSource = LayoutMath.validSize(sourceSize);
        if (validSource == null) {
            return null;
        }
        long source = validSource.m();
        l_2 validTarget = LayoutMath.validSize(targetSize);
        if (validTarget == null) {
            return null;
        }
        long target = validTarget.m();
        // These are the target-to-source ratios per axis, e.g. source 200x100 into target 100x100
        // gives 0.5 wide and 1.0 high.
        float widthScale = l_2.i(target) / l_2.i(source);
        float heightScale = l_2.g(target) / l_2.g(source);
        j0.f_2.a_2 presets = j0.f_2.a;
        // Presets are tested in order and the first equal one wins; the b preset returns the
        // target size and ignores aspect ratio.
        if (V4.Intrinsics.d(scale, presets.b())) {
            return l_2.c(target);
        }
        if (V4.Intrinsics.d(scale, presets.a())) {
            return l_2.c(LayoutMath.scaleSize(source, Math.max(widthScale, heightScale)));
        }
        if (V4.Intrinsics.d(scale, presets.e())) {
            return l_2.c(LayoutMath.scaleSize(source, Math.min(widthScale, heightScale)));
        }
        if (V4.Intrinsics.d(scale, presets.d())) {
            return l_2.c(LayoutMath.scaleSize(source, widthScale));
        }
        if (V4.Intrinsics.d(scale, presets.c())) {
            return l_2.c(LayoutMath.scaleSize(source, heightScale));
        }
        if (V4.Intrinsics.d(scale, presets.f())) {
            // The factor is 1 when the source fits within the target on both axes, and otherwise
            // the smaller ratio, so 200x100 into 100x100 gives 0.5.
            return l_2.c(LayoutMath.scaleSize(source, l_2.i(source) <= l_2.i(target) && l_2.g(source) <= l_2.g(target) ? 1.0f : Math.min(widthScale, heightScale)));
        }
        if (V4.Intrinsics.d(scale, presets.g())) {
            return l_2.c(source);
        }
        // Any other scale supplies its own packed factor pair, whose two components multiply width
        // and height separately.
        long scaleFactor = scale.a(source, target);
        return l_2.c(m_2.a(l_2.i(source) * Z_2.b(scaleFactor), l_2.g(source) * Z_2.c(scaleFactor)));
    }

    public final W.h_2 intersect(W.h_2 sourceBoundsInWindow, W.h_2 overlayBoundsInWindow) {
        V4.Intrinsics.h(sourceBoundsInWindow, "sourceBoundsInWindow");
        V4.Intrinsics.h(overlayBoundsInWindow, "overlayBoundsInWindow");
        W.h_2 sourceBounds = LayoutMath.validRect(sourceBoundsInWindow);
        if (sourceBounds == null) {
            return null;
        }
        W.h_2 overlayBounds = LayoutMath.validRect(overlayBoundsInWindow);
        if (overlayBounds == null) {
            return null;
        }
        float overlapWidth = Math.min(sourceBounds.n(), overlayBounds.n()) - Math.max(sourceBounds.m(), overlayBounds.m());
        float overlapHeight = Math.min(sourceBounds.i(), overlayBounds.i()) - Math.max(sourceBounds.p(), overlayBounds.p());
        // An overlap of one unit or less on either axis counts as none, e.g. rects that touch at
        // an edge give 0 and return null.
        if (overlapWidth <= 1.0f || overlapHeight <= 1.0f) {
            return null;
        }
        // The source rect is not clipped: its edges are shifted by the overlay's m() and p()
        // values, which gives it relative to the overlay.
        return new W.h_2(sourceBounds.m() - overlayBounds.m(), sourceBounds.p() - overlayBounds.p(), sourceBounds.n() - overlayBounds.m(), sourceBounds.i() - overlayBounds.p());
    }
}
