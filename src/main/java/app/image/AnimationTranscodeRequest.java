/*
 * Describes one animation transcode: source and output paths, source and target formats, canvas
 * size, per-frame delays, requested play count and the fewest frames allowed. The constructor only
 * rejects null references. transcode enforces the range rules later: positive width and height,
 * non-negative totalPlays, and a minimumFrameCount of at least 1. Format strings are compared,
 * hashed and printed through MediaAnimationFormat rather than as plain strings, so those three
 * uses must stay in step.
 */
package app.image;

import app.media.FrameDelay;

import com.drarinex.fire.media.MediaAnimationFormat;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationTranscodeRequest {
    public final List<FrameDelay> frameDurations;
    public final int height;
    public final String inputPath;
    /**
     * The fewest frames the request accepts. transcode requires it to be at least 1 and no larger
     * than the number of durations.
     */
    public final int minimumFrameCount;
    public final String outputPath;
    public final String sourceFormat;
    public final String target;
    /**
     * The requested number of plays. transcode rejects negatives, and the plan caps it at the
     * policy maximum.
     */
    public final int totalPlays;
    public final int width;

    /**
     * Overload used by the default-argument path. The marker is ignored and all values pass to the
     * main constructor.
     */
    public /* synthetic */ AnimationTranscodeRequest(String inputPath, String outputPath, String sourceFormat, String target, int width, int height, List frameDurations, int totalPlays, int minimumFrameCount, DefaultConstructorMarker marker) {
        this(inputPath, outputPath, sourceFormat, target, width, height, frameDurations, totalPlays, minimumFrameCount);
    }

    /**
     * Each mask bit keeps the current value of one parameter, in declaration order: 1 inputPath, 2
     * outputPath, 4 sourceFormat, 8 target, 16 width, 32 height, 64 frameDurations, 128
     * totalPlays, 256 minimumFrameCount. A cleared bit uses the argument as given. transcode's
     * mask 447 lacks only bit 64, so it replaces just the frame list.
     */
    public static /* synthetic */ AnimationTranscodeRequest copy$default(AnimationTranscodeRequest animationTranscodeRequest, String inputPath, String outputPath, String sourceFormat, String target, int width, int height, List frameDurations, int totalPlays, int minimumFrameCount, int mask, Object marker) {
        if ((mask & 1) != 0) {
            inputPath = animationTranscodeRequest.inputPath;
        }
        if ((mask & 2) != 0) {
            outputPath = animationTranscodeRequest.outputPath;
        }
        if ((mask & 4) != 0) {
            sourceFormat = animationTranscodeRequest.sourceFormat;
        }
        if ((mask & 8) != 0) {
            target = animationTranscodeRequest.target;
        }
        if ((mask & 16) != 0) {
            width = animationTranscodeRequest.width;
        }
        if ((mask & 32) != 0) {
            height = animationTranscodeRequest.height;
        }
        if ((mask & 64) != 0) {
            frameDurations = animationTranscodeRequest.frameDurations;
        }
        if ((mask & 128) != 0) {
            totalPlays = animationTranscodeRequest.totalPlays;
        }
        if ((mask & 256) != 0) {
            minimumFrameCount = animationTranscodeRequest.minimumFrameCount;
        }
        return animationTranscodeRequest.copy(inputPath, outputPath, sourceFormat, target, width, height, frameDurations, totalPlays, minimumFrameCount);
    }

    /**
     * The null checks run here before delegating, so copy$default with a cleared bit and a null
     * argument fails at this point.
     */
    public final AnimationTranscodeRequest copy(String inputPath, String outputPath, String sourceFormat, String target, int width, int height, List<FrameDelay> frameDurations, int totalPlays, int minimumFrameCount) {
        Intrinsics.checkNotNullParameter(inputPath, "inputPath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(sourceFormat, "sourceFormat");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(frameDurations, "frameDurations");
        return new AnimationTranscodeRequest(inputPath, outputPath, sourceFormat, target, width, height, frameDurations, totalPlays, minimumFrameCount, (DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimationTranscodeRequest)) {
            return false;
        }
        AnimationTranscodeRequest animationTranscodeRequest = (AnimationTranscodeRequest) other;
        // sourceFormat and target are compared with MediaAnimationFormat.isSame. The paths use
        // plain equality, and the frame lists use List equality element by element.
        if (!Intrinsics.areEqual(this.inputPath, animationTranscodeRequest.inputPath) || !Intrinsics.areEqual(this.outputPath, animationTranscodeRequest.outputPath) || !MediaAnimationFormat.isSame(this.sourceFormat, animationTranscodeRequest.sourceFormat) || !MediaAnimationFormat.isSame(this.target, animationTranscodeRequest.target) || this.width != animationTranscodeRequest.width || this.height != animationTranscodeRequest.height || !Intrinsics.areEqual(this.frameDurations, animationTranscodeRequest.frameDurations) || this.totalPlays != animationTranscodeRequest.totalPlays || this.minimumFrameCount != animationTranscodeRequest.minimumFrameCount) {
            return false;
        }
        return true;
    }

    public final List<FrameDelay> getFrameDurations() {
        return this.frameDurations;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getInputPath() {
        return this.inputPath;
    }

    public final int getMinimumFrameCount() {
        return this.minimumFrameCount;
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    public final String getSourceFormat() {
        return this.sourceFormat;
    }

    public final String getTarget() {
        return this.target;
    }

    public final int getTotalPlays() {
        return this.totalPlays;
    }

    public final int getWidth() {
        return this.width;
    }

    public int hashCode() {
        // The format fields hash through MediaAnimationFormat.hashCodeOf to pair with the isSame
        // comparison in equals. Replacing either side with plain String methods would let equal
        // requests hash differently.
        return (((((((((((((((this.inputPath.hashCode() * 31) + this.outputPath.hashCode()) * 31) + MediaAnimationFormat.hashCodeOf(this.sourceFormat)) * 31) + MediaAnimationFormat.hashCodeOf(this.target)) * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height)) * 31) + this.frameDurations.hashCode()) * 31) + Integer.hashCode(this.totalPlays)) * 31) + Integer.hashCode(this.minimumFrameCount);
    }

    public String toString() {
        // Formats are printed through MediaAnimationFormat.describe. Paths and the frame list
        // print as they are.
        return "AnimationTranscodeRequest(inputPath=" + this.inputPath + ", outputPath=" + this.outputPath + ", sourceFormat=" + MediaAnimationFormat.describe(this.sourceFormat) + ", target=" + MediaAnimationFormat.describe(this.target) + ", width=" + this.width + ", height=" + this.height + ", frameDurations=" + this.frameDurations + ", totalPlays=" + this.totalPlays + ", minimumFrameCount=" + this.minimumFrameCount + ")";
    }

    /**
     * Stores the given list reference directly, so later changes the caller makes to that list are
     * visible through getFrameDurations.
     */
    public AnimationTranscodeRequest(String inputPath, String outputPath, String sourceFormat, String target, int width, int height, List<FrameDelay> frameDurations, int totalPlays, int minimumFrameCount) {
        Intrinsics.checkNotNullParameter(inputPath, "inputPath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(sourceFormat, "sourceFormat");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(frameDurations, "frameDurations");
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.sourceFormat = sourceFormat;
        this.target = target;
        this.width = width;
        this.height = height;
        this.frameDurations = frameDurations;
        this.totalPlays = totalPlays;
        this.minimumFrameCount = minimumFrameCount;
    }
}
