/*
 * Works out how a source image or animation is scaled, rotated and positioned inside an output
 * frame, and edits that framing from zoom and pan input. GifMediaFraming carries fit, centre
 * fraction, zoom, quarter turns and flips, and computePlacement turns it into pixel geometry.
 * generatedFrame picks the output size and converts that geometry to a placement. applyZoomAndPan
 * derives a new framing through computeOffset. Centre must stay in [0, 1] and zoom in [0.1, 8],
 * which isValid, computePlacement and applyZoomAndPan each check.
 */
package app.gif.editor;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import kotlin.ranges.RangesKt;

import com.drarinex.fire.taltavio.editor.GifMediaFit;
import com.drarinex.fire.taltavio.editor.GifMediaFraming;

import java.util.List;

import app.media.ImageInfo;

public abstract class FramingUtils {

    /** Shared default framing instance. */
    public static final GifMediaFraming defaultFraming = new GifMediaFraming(GifMediaFit.Cover, 0.0, 0.0, 0.0, 0, false, false, 126, null);

    /**
     * Square output uses the shorter source side for both dimensions, e.g. 640x480 gives 480x480,
     * and any other type keeps the source size. Returns (placement, (width, height)) and throws if
     * the placement does not fit in int.
     */
    public static final kotlin.Pair generatedFrame(int sourceWidth, int sourceHeight, GifGenType genType, GifMediaFraming framing) {
        int width;
        int height;
        Intrinsics.checkNotNullParameter(genType, "genType");
        Intrinsics.checkNotNullParameter(framing, "framing");
        if (genType == GifGenType.Square) {
            width = Math.min(sourceWidth, sourceHeight);
        } else {
            width = sourceWidth;
        }
        if (genType == GifGenType.Square) {
            height = width;
        } else {
            height = sourceHeight;
        }
        return TuplesKt.to(FramingUtils.computePlacement(framing, sourceWidth, sourceHeight, width, height).toPlacement(), TuplesKt.to(width, height));
    }

    /**
     * Still images map to png and animated ones to gif; any other media type throws.
     */
    public static final String outputExtension(ImageInfo source) {
        Intrinsics.checkNotNullParameter(source, "source");
        switch (source.getMediaType()) {
            case Image -> {
                return "png";
            }
            case AnimatedImage -> {
                return "gif";
            }
            default -> throw new IllegalStateException("Circle output requires image metadata");
        }
    }

    /**
     * Passes centre 0.5, 0.5 and zoom 1.0, the values isTransformed treats as untouched, together
     * with the new fit.
     */
    public static final GifMediaFraming withFit(GifMediaFraming framing, GifMediaFit fit) {
        Intrinsics.checkNotNullParameter(framing, "<this>");
        Intrinsics.checkNotNullParameter(fit, "fit");
        return GifMediaFraming.copy$default(framing, fit, 0.5, 0.5, 1.0, 0, false, false, 112, null);
    }

    /**
     * When bit 0 of i is set, the fit argument is replaced by Contain.
     */
    public static GifMediaFraming withFitDefaults(GifMediaFraming framing, GifMediaFit fit, int i, Object obj) {
        if ((i & 1) != 0) {
            fit = GifMediaFit.Contain;
        }
        return FramingUtils.withFit(framing, fit);
    }

    public static final GifMediaFraming getDefaultFraming() {
        return defaultFraming;
    }

    public static final boolean isTransformed(GifMediaFraming framing) {
        Intrinsics.checkNotNullParameter(framing, "<this>");
        return !(framing.getZoom() == 1.0 && framing.getCenterX() == 0.5 && framing.getCenterY() == 0.5);
    }

    public static final boolean isValid(GifMediaFraming framing) {
        Intrinsics.checkNotNullParameter(framing, "<this>");
        // Bounds are inclusive: a centre of 0.0 or 1.0 and a zoom of 0.1 or 8.0 all pass.
        return 0.0 <= framing.getCenterX() && framing.getCenterX() <= 1.0 && 0.0 <= framing.getCenterY() && framing.getCenterY() <= 1.0 && 0.1 <= framing.getZoom() && framing.getZoom() <= 8.0;
    }

    public static final MediaFramingGeometry computePlacement(GifMediaFraming transform, int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        int layoutWidth;
        int layoutHeight;
        double scale;
        double zoom;
        Intrinsics.checkNotNullParameter(transform, "transform");
        if (sourceWidth <= 0 || sourceHeight <= 0 || targetWidth <= 0 || targetHeight <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(0.0 <= transform.getCenterX() && transform.getCenterX() <= 1.0 && 0.0 <= transform.getCenterY() && transform.getCenterY() <= 1.0 && 0.1 <= transform.getZoom() && transform.getZoom() <= 8.0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Negative turns are normalised too, e.g. -1 becomes 3. Odd results swap width and height
        // below.
        int quarterTurns = (transform.getQuarterTurns() % 4 + 4) % 4;
        if (quarterTurns % 2 == 0) {
            layoutWidth = sourceWidth;
        } else {
            layoutWidth = sourceHeight;
        }
        if (quarterTurns % 2 == 0) {
            layoutHeight = sourceHeight;
        } else {
            layoutHeight = sourceWidth;
        }
        // Contain takes the smaller ratio so the whole media fits; other fits take the larger
        // ratio so the media fills the target. Example: source 400x200 into 100x100 gives 0.25
        // with Contain and 0.5 otherwise.
        if (transform.getFit() == GifMediaFit.Contain) {
            zoom = Math.min((double) targetWidth / layoutWidth, (double) targetHeight / layoutHeight);
        } else {
            zoom = Math.max((double) targetWidth / layoutWidth, (double) targetHeight / layoutHeight);
        }
        scale = zoom * transform.getZoom();
        // Sizes are rounded and kept at least 1, so a tiny scale still yields a non-empty box.
        long mediaWidth = RangesKt.coerceAtLeast(MathKt.roundToLong(layoutWidth * scale), 1L);
        long mediaHeight = RangesKt.coerceAtLeast(MathKt.roundToLong(layoutHeight * scale), 1L);
        // Offsets put the media centre at the framing centre of the target and may be negative.
        // With scale 0.5 and centre 0.5, the 200x100 media gets x = round(50 - 100) = -50 and y =
        // 0.
        return new MediaFramingGeometry(mediaWidth, mediaHeight, MathKt.roundToLong(targetWidth * transform.getCenterX() - mediaWidth / 2.0), MathKt.roundToLong(targetHeight * transform.getCenterY() - mediaHeight / 2.0), quarterTurns, transform.getFlipHorizontal(), transform.getFlipVertical());
    }

    public static final GifMediaFraming applyZoomAndPan(GifMediaFraming transform, int targetWidth, int targetHeight, double panX, double panY, double anchorX, double anchorY, double zoomFactor) {
        double relativeOnTarget;
        double zoom;
        Intrinsics.checkNotNullParameter(transform, "transform");
        // A bad target, an invalid framing, non-finite inputs or a non-positive zoom factor return
        // the input unchanged instead of throwing.
        if (targetWidth <= 0 || targetHeight <= 0 || !FramingUtils.isValid(transform)) {
            return transform;
        }
        List inputs = CollectionsKt.listOf(new Double[]{panX, panY, anchorX, anchorY, zoomFactor});
        if (inputs != null) {
            if (inputs.isEmpty()) {
                if (zoomFactor <= 0.0) {
                    return transform;
                }
                zoom = RangesKt.coerceIn(transform.getZoom() * zoomFactor, 0.1, 8.0);
                relativeOnTarget = zoom / transform.getZoom();
                return GifMediaFraming.copy$default(transform, null, FramingUtils.computeOffset(relativeOnTarget, anchorX, transform.getCenterX(), targetWidth, panX), FramingUtils.computeOffset(relativeOnTarget, anchorY, transform.getCenterY(), targetHeight, panY), zoom, 0, false, false, 113, null);
            }
        }

        // A NaN or infinite pan, anchor or zoom value leaves the framing as it is.
        for (Object n : inputs) {
            double value = ((Number) n).doubleValue();
            if (Double.isInfinite(value) || Double.isNaN(value)) {
                return transform;
            }
        }

        if (zoomFactor <= 0.0) {
            return transform;
        }
        // The ratio is taken after clamping, so the anchor math uses the zoom actually applied.
        // Zoom 4 with factor 4 clamps to 8, giving a relative ratio of 2, not 4.
        zoom = RangesKt.coerceIn(transform.getZoom() * zoomFactor, 0.1, 8.0);
        relativeOnTarget = zoom / transform.getZoom();
        return GifMediaFraming.copy$default(transform, null, FramingUtils.computeOffset(relativeOnTarget, anchorX, transform.getCenterX(), targetWidth, panX), FramingUtils.computeOffset(relativeOnTarget, anchorY, transform.getCenterY(), targetHeight, panY), zoom, 0, false, false, 113, null);
    }

    /** Center after scaling around the anchor and panning, as a fraction of size, clamped to [0, 1]. */
    public static final double computeOffset(double relative, double anchor, double center, int size, double pan) {
        // Anchor and pan are in target pixels. With size 100, centre 0.5, anchor 20, relative 2
        // and no pan: ((50 - 20) * 2 + 20) / 100 = 0.8.
        return RangesKt.coerceIn(((size * center - anchor) * relative + anchor + pan) / size, 0.0, 1.0);
    }
}
