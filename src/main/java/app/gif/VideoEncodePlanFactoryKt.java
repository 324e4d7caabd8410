/*
 * Builds a GifVideoEncodePlan from an ObbeMexJob and a probed source by combining the resolved
 * output size, the trim range from the source duration, and a crop filter.
 */
package app.gif;

import kotlin.ResultKt;
import app.media.ImageInfo;
import com.drarinex.fire.taltavio.editor.ObbeMexJob;
import com.drarinex.fire.taltavio.editor.GifOutputResolver;
import app.gif.editor.GifCropPixelRect;
import app.gif.editor.GifResolvedOutputPlan;
import kotlin.jvm.internal.Intrinsics;

public abstract class VideoEncodePlanFactoryKt {

    public static final GifVideoEncodePlan createVideoEncodePlan(ObbeMexJob obbeMexJob, String sourcePath, String outputPath, ImageInfo source) {
        Intrinsics.checkNotNullParameter(obbeMexJob, "<this>");
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(source, "source");
        Object resolved = GifOutputResolver.resolveFromSource(obbeMexJob, source);
        // The resolver's Result arrives boxed as Object. throwOnFailure rethrows a stored failure,
        // and otherwise the value is cast to the resolved plan.
        ResultKt.throwOnFailure(resolved);
        GifResolvedOutputPlan gifResolvedOutputPlan = (GifResolvedOutputPlan) resolved;
        GifVideoTrimPlan trimPlan = GifTrimRangesKt.resolveTrimRange(obbeMexJob, source.getDurationMs());
        Integer widthPx = gifResolvedOutputPlan.getWidthPx();
        // A resolved plan without a width or height aborts with IllegalArgumentException before
        // any plan is built.
        if (widthPx == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        int width = widthPx.intValue();
        Integer heightPx = gifResolvedOutputPlan.getHeightPx();
        if (heightPx == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        int height = heightPx.intValue();
        GifCropPixelRect crop = CropPlanner.resolveCrop(obbeMexJob, source);
        // The crop is passed through inverseRotateCrop only when one was resolved; a null crop
        // goes to cropFilterFor as null.
        String cropFilter = CropFilters.cropFilterFor(crop != null ? CropPlanner.inverseRotateCrop(crop) : null);
        // Mask 128 leaves frameRate null, so buildEncodeArgs adds an fps step only when a caller
        // passes a rate.
        return new GifVideoEncodePlan(sourcePath, outputPath, trimPlan, width, height, source, cropFilter, null, 128, null);
    }
}
