/*
 * Checks image metadata against a safety policy before work starts. evaluate first rejects
 * impossible metadata, then tests limits in a fixed order and reports the first one exceeded.
 * Preview adds input-size, long-side and canvas-pixel checks, while the working-bytes check
 * applies at every stage.
 */
package app.gif;

import app.media.ImageInfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public abstract class ResourceLimits {
    public static final ResourceGateResult evaluate(ImageInfo imageInfo, ResourceScope resourceStage, GifSourceSafetyPolicy gifSourceSafetyPolicy) {
        Intrinsics.checkNotNullParameter(imageInfo, "info");
        Intrinsics.checkNotNullParameter(resourceStage, "stage");
        Intrinsics.checkNotNullParameter(gifSourceSafetyPolicy, "policy");
        // Zero or negative width, height, size or frame count, or a negative duration, gives
        // InvalidInput before any limit is checked; a zero duration passes.
        if (imageInfo.getWidth() <= 0 || imageInfo.getHeight() <= 0 || imageInfo.getSizeBytes() <= 0 || imageInfo.getFrameCount() <= 0 || imageInfo.getDurationMs() < 0) {
            return ResourceGateResult.InvalidInput.INSTANCE;
        }
        // Each side uses the larger of the reported and aligned size, so alignment padding counts
        // toward the limits.
        long width = RangesKt.coerceAtLeast(Math.max(imageInfo.getWidth(), imageInfo.getAlignedWidth()), 0L);
        long height = RangesKt.coerceAtLeast(Math.max(imageInfo.getHeight(), imageInfo.getAlignedHeight()), 0L);
        long canvasPixels = estimateCanvasPixels(imageInfo);
        boolean isPreview = resourceStage == ResourceScope.Preview;
        // Order: preview input bytes gives InputBytes, then preview long side gives LongSide, then
        // a non-positive side or preview canvas pixels gives CanvasPixels, then canvas pixels
        // times 12 over maxWorkingBytes gives WorkingBytes at any stage; otherwise the image is
        // Allowed. For example, 1008×512 is 516096 pixels and 6193152 working bytes.
        LimitKind limitKind = isPreview && imageInfo.getSizeBytes() > gifSourceSafetyPolicy.getMaxPreviewInputBytes() ? LimitKind.InputBytes : (!isPreview || Math.max(width, height) <= gifSourceSafetyPolicy.getMaxLongSidePx()) ? (width <= 0 || height <= 0 || (isPreview && canvasPixels > gifSourceSafetyPolicy.getMaxCanvasPixels())) ? LimitKind.CanvasPixels : saturatingProduct(canvasPixels, 12L) > gifSourceSafetyPolicy.getMaxWorkingBytes() ? LimitKind.WorkingBytes : null : LimitKind.LongSide;
        return limitKind == null ? new ResourceGateResult.Allowed(imageInfo) : new ResourceGateResult.ResourceLimited(limitKind);
    }

    /** Evaluates under the default safety policy. */
    public static final ResourceGateResult evaluate(ImageInfo imageInfo, ResourceScope resourceStage) {
        return evaluate$default(imageInfo, resourceStage, null, 4, null);
    }

    public static ResourceGateResult evaluate$default(ImageInfo imageInfo, ResourceScope resourceStage, GifSourceSafetyPolicy gifSourceSafetyPolicy, int mask, Object marker) {
        if ((mask & 4) != 0) {
            // Mask 31 makes all five leading constructor arguments take their defaults, so the
            // zeros passed are ignored.
            gifSourceSafetyPolicy = new GifSourceSafetyPolicy(0L, 0, 0L, 0L, 0L, 31, null);
        }
        return evaluate(imageInfo, resourceStage, gifSourceSafetyPolicy);
    }

    public static final long estimateCanvasPixels(ImageInfo imageInfo) {
        Intrinsics.checkNotNullParameter(imageInfo, "info");
        return saturatingProduct(RangesKt.coerceAtLeast(Math.max(imageInfo.getWidth(), imageInfo.getAlignedWidth()), 0L), RangesKt.coerceAtLeast(Math.max(imageInfo.getHeight(), imageInfo.getAlignedHeight()), 0L));
    }

    public static final long saturatingProduct(long value, long factor) {
        // Non-positive inputs give 0, and a product past Long.MAX_VALUE returns Long.MAX_VALUE
        // instead of wrapping, so huge sizes still exceed any limit.
        return (value <= 0 || factor <= 0) ? 0L : value > Long.MAX_VALUE / factor ? Long.MAX_VALUE : value * factor;
    }
}
