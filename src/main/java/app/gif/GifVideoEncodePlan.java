/*
 * An immutable plan for one video encode: source and output paths, a trim plan, output size,
 * optional probed source info, an optional crop filter and an optional frame rate. The constructor
 * checks the size and derives trimApplied. buildEncodeArgs assembles the -vf chain and colour
 * flags, then hands them to the trim plan's buildFfmpegArgs together with trimApplied. copyWith
 * rebuilds through the constructor. The $default helpers let callers take selected fields from the
 * plan by setting bits in a mask.
 */
package app.gif;

import kotlin.collections.CollectionsKt;
import G4.z_2;
import app.media.ImageInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GifVideoEncodePlan {
    public final Integer frameRate;
    public final String sourcePath;
    public final ImageInfo sourceInfo;
    /**
     * Nullable. When null it is simply left out of the filter chain.
     */
    public final String cropFilter;
    public final int outputHeightPx;
    public final String outputPath;
    public final int outputWidthPx;
    public final GifVideoTrimPlan trim;
    /**
     * True only when source info exists, its codec name is non-null, and the trim start is above 0
     * ms. It both adds trim=start=0 to the chain and is passed on to the trim plan.
     */
    public final boolean trimApplied;

    public GifVideoEncodePlan(String sourcePath, String outputPath, GifVideoTrimPlan trim, int outputWidthPx, int outputHeightPx, ImageInfo imageInfo, String cropFilter, Integer frameRate) {
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(trim, "trim");
        this.sourcePath = sourcePath;
        this.outputPath = outputPath;
        this.trim = trim;
        this.outputWidthPx = outputWidthPx;
        this.outputHeightPx = outputHeightPx;
        this.sourceInfo = imageInfo;
        this.cropFilter = cropFilter;
        this.frameRate = frameRate;
        // Runs after the fields are assigned, but the object is never returned when either side is
        // 0 or negative.
        if (outputWidthPx <= 0 || outputHeightPx <= 0) {
            throw new IllegalArgumentException("Video output dimensions are unavailable");
        }
        this.trimApplied = (imageInfo != null ? imageInfo.getCodecName() : null) != null && trim.getStartMs() > 0;
    }

    /**
     * Mask bits pick defaults: 2 takes plan.outputPath, 4 uses format=yuv420p, 8 takes
     * plan.frameRate and 16 uses no extra encoder args. Bit 1 has no default, so the encoder must
     * always be given. For example, mask 30 needs only the encoder.
     */
    public static /* synthetic */ List buildEncodeArgs$default(GifVideoEncodePlan plan, String encoder, String outputPath, String canvasFilter, Integer frameRate, List encoderArgs, int mask, Object obj) {
        if ((mask & 2) != 0) {
            outputPath = plan.outputPath;
        }
        if ((mask & 4) != 0) {
            canvasFilter = "format=yuv420p";
        }
        if ((mask & 8) != 0) {
            frameRate = plan.frameRate;
        }
        if ((mask & 16) != 0) {
            encoderArgs = CollectionsKt.emptyList();
        }
        return plan.buildEncodeArgs(encoder, outputPath, canvasFilter, frameRate, encoderArgs);
    }

    /**
     * Each bit from 1 to 128, in constructor order, keeps the plan's current field instead of the
     * argument. For example, mask 254 replaces only sourcePath.
     */
    public static /* synthetic */ GifVideoEncodePlan copyWith$default(GifVideoEncodePlan plan, String sourcePath, String outputPath, GifVideoTrimPlan trim, int outputWidthPx, int outputHeightPx, ImageInfo imageInfo, String cropFilter, Integer frameRate, int mask, Object obj) {
        return plan.copyWith((mask & 1) != 0 ? plan.sourcePath : sourcePath, (mask & 2) != 0 ? plan.outputPath : outputPath, (mask & 4) != 0 ? plan.trim : trim, (mask & 8) != 0 ? plan.outputWidthPx : outputWidthPx, (mask & 16) != 0 ? plan.outputHeightPx : outputHeightPx, (mask & 32) != 0 ? plan.sourceInfo : imageInfo, (mask & 64) != 0 ? plan.cropFilter : cropFilter, (mask & 128) != 0 ? plan.frameRate : frameRate);
    }

    /**
     * The filter order is crop, fps, scale, canvas and then trim. listOfNotNull drops a missing
     * crop, a missing rate and the trim step when trimApplied is false. Example: no crop, no rate,
     * 480x270, the default canvas and no trim leave just the scale and format=yuv420p pieces. The
     * encoder, colorspace and range flags follow, and encoderArgs go last.
     */
    public final List<String> buildEncodeArgs(String encoder, String outputPath, String canvasFilter, Integer frameRate, List<String> encoderArgs) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(canvasFilter, "canvasFilter");
        Intrinsics.checkNotNullParameter(encoderArgs, "encoderArgs");
        // The scale step converts to the bt709 matrix and tv range, matching the -colorspace and
        // -color_range flags passed alongside, so the tagged output agrees with the converted
        // pixels.
        return this.trim.buildFfmpegArgs(this.sourcePath, outputPath, CollectionsKt.plus(CollectionsKt.listOf(new String[]{"-vf", z_2.s0(CollectionsKt.listOfNotNull(new String[]{this.cropFilter, frameRate != null ? FfmpegFilters.fpsFilterForInt(frameRate.intValue()) : null, "scale=" + this.outputWidthPx + ":" + this.outputHeightPx + ":flags=lanczos:out_color_matrix=bt709:out_range=tv", canvasFilter, this.trimApplied ? "trim=start=0" : null}), ",", null, null, 0, null, null, 62, null), "-c:v", encoder, "-colorspace", "bt709", "-color_range", "tv"}), encoderArgs), this.trimApplied);
    }

    /**
     * Goes through the constructor, so the size check runs again and trimApplied is recomputed
     * from the new source info and trim.
     */
    public final GifVideoEncodePlan copyWith(String sourcePath, String outputPath, GifVideoTrimPlan trim, int outputWidthPx, int outputHeightPx, ImageInfo imageInfo, String cropFilter, Integer frameRate) {
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(trim, "trim");
        return new GifVideoEncodePlan(sourcePath, outputPath, trim, outputWidthPx, outputHeightPx, imageInfo, cropFilter, frameRate);
    }

    public final Integer getFrameRate() {
        return this.frameRate;
    }

    public final int getOutputHeightPx() {
        return this.outputHeightPx;
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    public final int getOutputWidthPx() {
        return this.outputWidthPx;
    }

    public final ImageInfo getSourceInfo() {
        return this.sourceInfo;
    }

    public final String getSourcePath() {
        return this.sourcePath;
    }

    public final GifVideoTrimPlan getTrim() {
        return this.trim;
    }

    /**
     * Compares the eight constructor fields. trimApplied is left out because it is derived from
     * sourceInfo and trim.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GifVideoEncodePlan)) {
            return false;
        }
        GifVideoEncodePlan gifVideoEncodePlan = (GifVideoEncodePlan) obj;
        if (!Intrinsics.areEqual(this.sourcePath, gifVideoEncodePlan.sourcePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputPath, gifVideoEncodePlan.outputPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trim, gifVideoEncodePlan.trim)) {
            return false;
        }
        if (this.outputWidthPx != gifVideoEncodePlan.outputWidthPx) {
            return false;
        }
        if (this.outputHeightPx != gifVideoEncodePlan.outputHeightPx) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceInfo, gifVideoEncodePlan.sourceInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cropFilter, gifVideoEncodePlan.cropFilter)) {
            return false;
        }
        if (Intrinsics.areEqual(this.frameRate, gifVideoEncodePlan.frameRate)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in constructor order. The nullable sourceInfo, cropFilter and
        // frameRate contribute 0 when absent.
        int result = ((((((((this.sourcePath.hashCode() * 31) + this.outputPath.hashCode()) * 31) + this.trim.hashCode()) * 31) + Integer.hashCode(this.outputWidthPx)) * 31) + Integer.hashCode(this.outputHeightPx)) * 31;
        ImageInfo imageInfo = this.sourceInfo;
        int result2 = (result + (imageInfo == null ? 0 : imageInfo.hashCode())) * 31;
        String str = this.cropFilter;
        int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.frameRate;
        return result3 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GifVideoEncodePlan(sourcePath=" + this.sourcePath + ", outputPath=" + this.outputPath + ", trim=" + this.trim + ", outputWidthPx=" + this.outputWidthPx + ", outputHeightPx=" + this.outputHeightPx + ", sourceInfo=" + this.sourceInfo + ", cropFilter=" + this.cropFilter + ", frameRate=" + this.frameRate + ')';
    }

    /**
     * Mask bits 0x20, 0x40 and 0x80 replace sourceInfo, cropFilter and frameRate with null.
     * createVideoEncodePlan passes 128, so its plans carry no frame rate.
     */
    public GifVideoEncodePlan(String sourcePath, String outputPath, GifVideoTrimPlan trim, int outputWidthPx, int outputHeightPx, ImageInfo imageInfo, String cropFilter, Integer frameRate, int mask, DefaultConstructorMarker marker) {
        this(sourcePath, outputPath, trim, outputWidthPx, outputHeightPx, (mask & 0x20) != 0 ? null : imageInfo, (mask & 0x40) != 0 ? null : cropFilter, (mask & 0x80) != 0 ? null : frameRate);
    }
}
