/*
 * Turns an ObbeMexJob plus probed image dimensions into a circle composition, reads one back from
 * JSON with strict checks, and builds ffmpeg arguments that render a single masked PNG frame from
 * it. toCircleComposition and parseCircleComposition both produce the GifCircleComposition that
 * buildFrameExtractArgs consumes.
 */
package app.gif;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import app.gif.editor.FramingUtils;
import app.gif.editor.GifGenType;
import app.media.ImageInfo;
import com.drarinex.fire.taltavio.editor.ObbeMexJob;
import com.drarinex.fire.taltavio.editor.GifMediaPlacement;
import com.drarinex.fire.taltavio.media.GifCircleComposition;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;

public abstract class CircleGifHelperKt {

    /**
     * FramingUtils.generatedFrame returns a pair of the media placement and a nested (width,
     * height) pair. The nested pair becomes the canvas size. The radius and shape template are
     * copied straight from the job.
     */
    public static final GifCircleComposition toCircleComposition(ObbeMexJob obbeMexJob, ImageInfo info) {
        Pair placementAndSize;
        Intrinsics.checkNotNullParameter(obbeMexJob, "<this>");
        Intrinsics.checkNotNullParameter(info, "info");
        placementAndSize = FramingUtils.generatedFrame(info.getWidthPx(), info.getHeightPx(), obbeMexJob.getCircleGenType(), obbeMexJob.getCircleFraming());
        GifMediaPlacement placement = (GifMediaPlacement) placementAndSize.component1();
        Pair size = (Pair) placementAndSize.component2();
        return new GifCircleComposition(((Number) size.getFirst()).intValue(), ((Number) size.getSecond()).intValue(), placement, obbeMexJob.getCircleRadiusPercent(), obbeMexJob.getShapeTemplate());
    }

    /**
     * Decodes with Json.Default and then rejects these cases with IllegalArgumentException: a zero
     * or negative canvas side, a radius outside 0..100 (for example 101 fails and 100 passes), and
     * a non-positive scaled media size.
     */
    public static final GifCircleComposition parseCircleComposition(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        Json json = Json.Default;
        json.getSerializersModule();
        GifCircleComposition composition = (GifCircleComposition) json.decodeFromString(GifCircleComposition.Companion.serializer(), str);
        if (composition.getWidth() <= 0 || composition.getHeight() <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int radiusPercent = composition.getRadiusPercent();
        if (radiusPercent < 0 || radiusPercent >= 101) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (composition.getPlacement().getScaledWidth() <= 0 || composition.getPlacement().getScaledHeight() <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Rotated or flipped placements are refused here, so only an upright, unmirrored placement
        // gets through.
        if (composition.getPlacement().getQuarterTurns() != 0 || composition.getPlacement().getFlipHorizontal() || composition.getPlacement().getFlipVertical()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return composition;
    }

    /**
     * The placement filter and the mask filter are joined by a comma into one -vf chain.
     * GifGenType.Full adds no square crop to the mask. -frames:v 1 with png/rgba writes one frame
     * that keeps its alpha, and -y overwrites outputPath. A single filter thread is requested with
     * -filter_threads 1.
     */
    public static final List<String> buildFrameExtractArgs(String sourcePath, String outputPath, GifCircleComposition plan) {
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(plan, "plan");
        return CollectionsKt.listOf(new String[]{"-y", "-filter_threads", "1", "-i", sourcePath, "-vf", PlacementFilterBuilderKt.buildPlacementFilter(plan.getPlacement(), plan.getWidth(), plan.getHeight()) + "," + MaskFilterBuilder.INSTANCE.buildMaskFilter(plan.getRadiusPercent(), GifGenType.Full, plan.getTemplate()), "-frames:v", "1", "-c:v", "png", "-pix_fmt", "rgba", outputPath});
    }
}
