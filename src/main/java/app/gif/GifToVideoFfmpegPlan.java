/*
 * Holds the settings for turning an animation into video and assembles the ffmpeg command line
 * from them. The constructor rejects repeat counts outside 1..100 and non-positive durations. A
 * non-null frame manifest switches input to the concat demuxer at a fixed 30 fps. Otherwise the
 * source is looped with -stream_loop and read through the default codec registry's input
 * arguments. The argument order is: input arguments, then the encoding arguments with any crop
 * merged into -vf, then -t with the duration, then the output path.
 */
package app.gif;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ffmpeg.AnimationCodecRegistry;

import com.drarinex.fire.media.MediaAnimationFormat;

import kotlin.text.StringsKt;

import java.util.List;

public final class GifToVideoFfmpegPlan {
    /**
     * Optional filter. When set, it runs before any existing -vf chain.
     */
    public final String cropFilter;
    /**
     * When non-null, input comes from this concat manifest instead of the source path, and
     * repeatCount is not applied.
     */
    public final String frameManifestPath;
    public final long outputDurationMs;
    /**
     * Number of times the source plays, 1..100.
     */
    public final int repeatCount;
    public final String sourceFormat;

    /**
     * Each set mask bit keeps the current field (1 repeat, 2 duration, 4 crop, 8 manifest, 16
     * format). The copy goes through the constructor, so its checks run again.
     */
    public static GifToVideoFfmpegPlan copy$default(GifToVideoFfmpegPlan plan, int repeatCount, long outputDurationMs, String cropFilter, String frameManifestPath, String sourceFormat, int mask, Object marker) {
        if ((mask & 1) != 0) {
            repeatCount = plan.repeatCount;
        }
        if ((mask & 2) != 0) {
            outputDurationMs = plan.outputDurationMs;
        }
        if ((mask & 4) != 0) {
            cropFilter = plan.cropFilter;
        }
        if ((mask & 8) != 0) {
            frameManifestPath = plan.frameManifestPath;
        }
        if ((mask & 16) != 0) {
            sourceFormat = plan.sourceFormat;
        }
        return plan.withFields(repeatCount, outputDurationMs, cropFilter, frameManifestPath, sourceFormat);
    }

    public final GifToVideoFfmpegPlan withFields(int repeatCount, long outputDurationMs, String cropFilter, String frameManifestPath, String sourceFormat) {
        return new GifToVideoFfmpegPlan(repeatCount, outputDurationMs, cropFilter, frameManifestPath, sourceFormat, null);
    }

    /**
     * Works on a mutable copy of encodingArgs, so the caller's list is not changed.
     */
    public final List<String> buildFfmpegArgs(String sourcePath, String outputPath, List<String> encodingArgs) {
        List<String> inputArgs;
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(encodingArgs, "encodingArgs");
        List<String> args = CollectionsKt.toMutableList(encodingArgs);
        String crop = this.cropFilter;
        if (crop != null) {
            // Only the first -vf is touched, and its value is taken to be the next element. With
            // ["-vf","fps=15"] and crop "crop=100:100:0:0" the value becomes
            // "crop=100:100:0:0,fps=15".
            int indexOf = args.indexOf("-vf");
            if (indexOf >= 0) {
                int valueIndex = indexOf + 1;
                args.set(valueIndex, crop + "," + args.get(valueIndex));
            } else {
                // With no -vf present, a new -vf carrying only the crop goes at the front of the
                // encoding arguments.
                args.addAll(0, CollectionsKt.listOf("-vf", crop));
            }
        }
        if (this.frameManifestPath != null) {
            Integer frameRate = getConcatFrameRate();
            if (frameRate == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The output rate is appended after the encoding arguments.
            args.addAll(CollectionsKt.listOf("-r", String.valueOf(frameRate.intValue())));
            // -safe 0 lets the concat demuxer accept manifest entries with absolute paths.
            inputArgs = CollectionsKt.listOf("-y", "-f", "concat", "-safe", "0", "-i", this.frameManifestPath);
        } else {
            // -stream_loop counts extra passes, so repeatCount 3 becomes "-stream_loop 2" and
            // repeatCount 1 becomes 0, meaning no looping.
            inputArgs = CollectionsKt.plus(CollectionsKt.listOf("-y", "-stream_loop", String.valueOf(this.repeatCount - 1)), AnimationCodecRegistry.Companion.getDefault().buildInputArgs(sourcePath, this.sourceFormat));
        }
        List allArgs = CollectionsKt.plus(inputArgs, args);
        long durationMs = this.outputDurationMs;
        long msPerSecond = 1000;
        // Milliseconds are written as seconds with three decimals: 2500 gives "2.500", 1005 gives
        // "1.005" and 42 gives "0.042".
        List durationArgs = CollectionsKt.listOf("-t", (durationMs / msPerSecond) + "." + StringsKt.padStart(String.valueOf(durationMs % msPerSecond), 3, '0'), outputPath);
        return CollectionsKt.plus(allArgs, durationArgs);
    }

    public final String getCropFilter() {
        return this.cropFilter;
    }

    public final String getFrameManifestPath() {
        return this.frameManifestPath;
    }

    /**
     * The source format is compared through MediaAnimationFormat.isSame rather than string
     * equality. A null format equals only null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GifToVideoFfmpegPlan)) {
            return false;
        }
        GifToVideoFfmpegPlan other = (GifToVideoFfmpegPlan) obj;
        if (this.repeatCount != other.repeatCount || this.outputDurationMs != other.outputDurationMs || !Intrinsics.areEqual(this.cropFilter, other.cropFilter) || !Intrinsics.areEqual(this.frameManifestPath, other.frameManifestPath)) {
            return false;
        }
        String format = this.sourceFormat;
        String otherFormat = other.sourceFormat;
        if (format == null) {
            return otherFormat == null;
        }
        return otherFormat != null && MediaAnimationFormat.isSame(format, otherFormat);
    }

    public final long getOutputDurationMs() {
        return this.outputDurationMs;
    }

    public final int getRepeatCount() {
        return this.repeatCount;
    }

    /**
     * The format contributes through MediaAnimationFormat.hashCodeOf, the counterpart of the
     * isSame check in equals.
     */
    @Override
    public int hashCode() {
        int result = (Integer.hashCode(this.repeatCount) * 31 + Long.hashCode(this.outputDurationMs)) * 31;
        result = (result + (this.cropFilter == null ? 0 : this.cropFilter.hashCode())) * 31;
        result = (result + (this.frameManifestPath == null ? 0 : this.frameManifestPath.hashCode())) * 31;
        return result + (this.sourceFormat != null ? MediaAnimationFormat.hashCodeOf(this.sourceFormat) : 0);
    }

    @Override
    public String toString() {
        return "GifToVideoFfmpegPlan(repeatCount=" + this.repeatCount + ", outputDurationMs=" + this.outputDurationMs + ", cropFilter=" + this.cropFilter + ", frameManifestPath=" + this.frameManifestPath + ", sourceFormat=" + (this.sourceFormat == null ? "null" : MediaAnimationFormat.describe(this.sourceFormat)) + ")";
    }

    /**
     * Fields are assigned before validation. The repeat count is checked first: 0 or 101 fails
     * with "Invalid video repeat count". Then a duration of 0 fails with "duration is
     * unavailable".
     */
    public GifToVideoFfmpegPlan(int repeatCount, long outputDurationMs, String cropFilter, String frameManifestPath, String sourceFormat) {
        this.repeatCount = repeatCount;
        this.outputDurationMs = outputDurationMs;
        this.cropFilter = cropFilter;
        this.frameManifestPath = frameManifestPath;
        this.sourceFormat = sourceFormat;
        if (1 <= repeatCount && repeatCount < 101) {
            if (outputDurationMs > 0) {
                return;
            }
            throw new IllegalArgumentException("GIF-to-video duration is unavailable");
        }
        throw new IllegalArgumentException("Invalid video repeat count");
    }

    public GifToVideoFfmpegPlan(int repeatCount, long outputDurationMs, String cropFilter, String frameManifestPath, String sourceFormat, DefaultConstructorMarker marker) {
        this(repeatCount, outputDurationMs, cropFilter, frameManifestPath, sourceFormat);
    }

    /**
     * Default-argument constructor: bits 4 and 8 set crop and manifest to null, and bit 16 uses
     * MediaAnimationFormat's default format. Repeat count and duration are always required.
     */
    public GifToVideoFfmpegPlan(int repeatCount, long outputDurationMs, String cropFilter, String frameManifestPath, String sourceFormat, int mask, DefaultConstructorMarker marker) {
        this(repeatCount, outputDurationMs, (mask & 4) != 0 ? null : cropFilter, (mask & 8) != 0 ? null : frameManifestPath, (mask & 16) != 0 ? MediaAnimationFormat.Companion.getDefault() : sourceFormat, null);
    }

    /**
     * Depends only on whether a manifest is set. buildFfmpegArgs passes the value as -r.
     */
    public final Integer getConcatFrameRate() {
        // Frames listed in a concat manifest play at a fixed rate
        if (this.frameManifestPath != null) {
            return Integer.valueOf(30);
        }
        return null;
    }
}
