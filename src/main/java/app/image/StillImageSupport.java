/*
 * Static helpers for still image preparation. One checks a StillImagePreparationRequest and
 * returns the first problem found as an exception without throwing it. Another computes output
 * dimensions that fit a long-side cap, using ceiling division for each side.
 */
package app.image;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class StillImageSupport {
    public static final Pair<Integer, Integer> computeTargetSize(int width, int height, Integer maxLongSidePx) {
        StillImagePreparationException stillImagePreparationException;
        // Rejects non-positive sizes or a non-positive cap before any division, so longSide is
        // never zero below.
        if (width <= 0 || height <= 0 || (maxLongSidePx != null && maxLongSidePx.intValue() <= 0)) {
            stillImagePreparationException = new StillImagePreparationException(DecodeErrorCode.InvalidRequest, "invalid_dimensions", null, 4, null);
        } else {
            stillImagePreparationException = null;
        }
        StillImagePreparationException stillImagePreparationException2 = stillImagePreparationException;
        if (stillImagePreparationException2 != null) {
            throw sneakyThrow(stillImagePreparationException2);
        }
        int longSide = Math.max(width, height);
        // The cap only shrinks the image: a cap above the long side is lowered to it, so output
        // sides never exceed the input.
        int targetLongSide = maxLongSidePx != null ? RangesKt.coerceAtMost(maxLongSidePx.intValue(), longSide) : longSide;
        return TuplesKt.to(Integer.valueOf(scaleDimension(targetLongSide, longSide, width)), Integer.valueOf(scaleDimension(targetLongSide, longSide, height)));
    }

    public static final int scaleDimension(int targetLongSide, int longSide, int dimension) {
        // Uses ceiling division in long arithmetic, so a product like 40,000 × 40,000 cannot
        // overflow int. With positive inputs the result is at least 1. For 4000×3000 capped at
        // 1000, width gives (4,000,000 + 3,999) / 4000 = 1000 and height gives (3,000,000 + 3,999)
        // / 4000 = 750.
        return (int) (((((long) dimension) * ((long) targetLongSide)) + ((long) longSide) - 1) / ((long) longSide));
    }

    public static final StillImagePreparationException validateRequest(StillImagePreparationRequest request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        // Checks run in order and the first failure is returned: image sequences, then blank,
        // equal or non-positive inputs, then a budget computed with 4 working bytes per pixel.
        if (request.getContentFormat().isImageSequence()) {
            return new StillImagePreparationException(DecodeErrorCode.Unsupported, "image_sequence_requires_timeline", null, 4, null);
        }
        if (StringsKt.isBlank(request.getInputPath()) || StringsKt.isBlank(request.getOutputPath()) || Intrinsics.areEqual(request.getInputPath(), request.getOutputPath()) || request.getMaxPixels() <= 0 || request.getMaxWorkingBytes() <= 0 || request.getMaxOutputBytes() <= 0 || (request.getMaxLongSidePx() != null && request.getMaxLongSidePx().intValue() <= 0)) {
            return new StillImagePreparationException(DecodeErrorCode.InvalidRequest, "invalid_request", null, 4, null);
        }
        return request.pixelBudget(4) <= 0 ? new StillImagePreparationException(DecodeErrorCode.ResourceLimit, "pixel_budget", null, 4, null) : null;
    }

    // Throws a checked exception without declaring it, as the Kotlin caller expects.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
