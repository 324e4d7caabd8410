/*
 * Converts crop rectangles between percentages of the source size (CropRect) and whole pixels
 * (GifCropPixelRect). toPixelRect rounds and clamps, so its result always lies inside the source
 * and is at least 2 px on each side. toRatioRect divides back to percentages.
 */
package app.taltavio.components;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import kotlin.math.MathKt;

import app.gif.editor.GifCropPixelRect;

public abstract class RectConversionsKt {
    // Percent rect -> pixel rect; null when a value is not finite or the source is smaller than 2x2
    public static final GifCropPixelRect toPixelRect(CropRect cropRect, int sourceWidth, int sourceHeight) {
        Intrinsics.checkNotNullParameter(cropRect, "<this>");
        if (!Float.isInfinite(cropRect.getX()) && !Float.isNaN(cropRect.getX()) && !Float.isInfinite(cropRect.getY()) && !Float.isNaN(cropRect.getY()) && !Float.isInfinite(cropRect.getWidth()) && !Float.isNaN(cropRect.getWidth()) && !Float.isInfinite(cropRect.getHeight()) && !Float.isNaN(cropRect.getHeight()) && sourceWidth >= 2 && sourceHeight >= 2) {
            // Sizes are fixed first so the offsets can be clamped against them. Example: a 400x300
            // source at 50 percent width and height gives 200 x 150 px, while a width of 0.1
            // percent rounds to 0 and is raised to 2.
            int widthPx = RangesKt.coerceIn(MathKt.roundToInt((sourceWidth * cropRect.getWidth()) / 100.0f), 2, sourceWidth);
            int heightPx = RangesKt.coerceIn(MathKt.roundToInt((sourceHeight * cropRect.getHeight()) / 100.0f), 2, sourceHeight);
            // The offset clamp keeps the crop inside the source: x at 90 percent of 400 is 360,
            // but with a 200 px width it is pulled back to 400 - 200 = 200. Negative percentages
            // clamp to 0.
            return new GifCropPixelRect(sourceWidth, sourceHeight, RangesKt.coerceIn(MathKt.roundToInt((sourceWidth * cropRect.getX()) / 100.0f), 0, sourceWidth - widthPx), RangesKt.coerceIn(MathKt.roundToInt((sourceHeight * cropRect.getY()) / 100.0f), 0, sourceHeight - heightPx), widthPx, heightPx, 0, 64, null);
        }
        return null;
    }

    /**
     * Inverse of toPixelRect without clamping: 40 px of a 400 px width gives 10 percent. Because
     * toPixelRect rounds, converting back does not always reproduce the starting percentages.
     */
    public static final CropRect toRatioRect(GifCropPixelRect pixelRect) {
        Intrinsics.checkNotNullParameter(pixelRect, "<this>");
        return new CropRect((float) pixelRect.getXPx() / pixelRect.getSourceWidthPx() * 100.0f, (float) pixelRect.getYPx() / pixelRect.getSourceHeightPx() * 100.0f, (float) pixelRect.getWidthPx() / pixelRect.getSourceWidthPx() * 100.0f, (float) pixelRect.getHeightPx() / pixelRect.getSourceHeightPx() * 100.0f);
    }
}
