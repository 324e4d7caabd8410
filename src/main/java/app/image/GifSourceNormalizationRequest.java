/*
 * Describes one GIF normalization job as an immutable value: the input and output paths, overall
 * and per-frame timing, the repeat mode and extra iteration count, transparency and single-frame
 * flags, a decode-failure recovery flag, frame and duration limits, and an optional source frame
 * range and format. The main constructor stores every field and then checks the rules in a fixed
 * order. It throws IllegalArgumentException at the first rule broken, so any request that gets
 * built already satisfies all of them. A second constructor reads a bit mask and replaces the
 * flagged arguments with defaults before delegating. equals, hashCode and toString treat all
 * fourteen fields as the value, and sourceFormat goes through MediaAnimationFormat.
 */
package app.image;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import com.drarinex.fire.media.MediaAnimationFormat;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class GifSourceNormalizationRequest {
    public final String inputPath;
    public final String outputPath;
    public final long durationMs;
    /**
     * Raw list whose elements are read as Number. Each must be positive, there may be at most
     * maxFrameCount of them, and when sourceFrameRange is set the count must equal the range's
     * length. An empty list passes the per-element check.
     */
    public final List frameDurationsMs;
    public final long lastFrameDurationMs;
    public final LoopKind repeatMode;
    /**
     * Tied to repeatMode: greater than zero exactly when repeatMode is Finite, and zero for every
     * other mode.
     */
    public final int additionalIterationCount;
    public final boolean preserveTransparency;
    public final boolean singleFrame;
    public final boolean recoverCompleteFramesOnDecodeFailure;
    public final int maxFrameCount;
    public final long maxDurationMs;
    /**
     * Inclusive first..last frame indices, or null for no selection; when set, it fixes how many
     * timing entries are required.
     */
    public final IntRange sourceFrameRange;
    /**
     * Nullable, and compared, hashed and printed through MediaAnimationFormat rather than as a
     * plain string.
     */
    public final String sourceFormat;

    /**
     * Delegates unchanged to the validating constructor; the marker argument only gives this
     * overload a distinct signature.
     */
    public GifSourceNormalizationRequest(String inputPath, String outputPath, long durationMs, List frameDurationsMs, long lastFrameDurationMs, LoopKind repeatMode, int additionalIterationCount, boolean preserveTransparency, boolean singleFrame, boolean recoverCompleteFramesOnDecodeFailure, int maxFrameCount, long maxDurationMs, IntRange sourceFrameRange, String sourceFormat, DefaultConstructorMarker marker) {
        this(inputPath, outputPath, durationMs, frameDurationsMs, lastFrameDurationMs, repeatMode, additionalIterationCount, preserveTransparency, singleFrame, recoverCompleteFramesOnDecodeFailure, maxFrameCount, maxDurationMs, sourceFrameRange, sourceFormat);
    }

    /**
     * Only the four required reference arguments are null-checked, so sourceFrameRange and
     * sourceFormat may be null. Fields are assigned before validation, and the checks then read
     * either the parameters or the fields, which hold the same values.
     */
    public GifSourceNormalizationRequest(String inputPath, String outputPath, long durationMs, List frameDurationsMs, long lastFrameDurationMs, LoopKind repeatMode, int additionalIterationCount, boolean preserveTransparency, boolean singleFrame, boolean recoverCompleteFramesOnDecodeFailure, int maxFrameCount, long maxDurationMs, IntRange sourceFrameRange, String sourceFormat) {
        Intrinsics.checkNotNullParameter(inputPath, "inputPath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(frameDurationsMs, "frameDurationsMs");
        Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.durationMs = durationMs;
        this.frameDurationsMs = frameDurationsMs;
        this.lastFrameDurationMs = lastFrameDurationMs;
        this.repeatMode = repeatMode;
        this.additionalIterationCount = additionalIterationCount;
        this.preserveTransparency = preserveTransparency;
        this.singleFrame = singleFrame;
        this.recoverCompleteFramesOnDecodeFailure = recoverCompleteFramesOnDecodeFailure;
        this.maxFrameCount = maxFrameCount;
        this.maxDurationMs = maxDurationMs;
        this.sourceFrameRange = sourceFrameRange;
        this.sourceFormat = sourceFormat;
        if (StringsKt.isBlank(inputPath)) {
            throw new IllegalArgumentException("GIF normalization input path is blank");
        }
        if (StringsKt.isBlank(outputPath)) {
            throw new IllegalArgumentException("GIF normalization output path is blank");
        }
        // Only the sign is checked; this constructor does not compare durationMs with
        // maxDurationMs.
        if (durationMs < 0) {
            throw new IllegalArgumentException("GIF normalization duration must not be negative");
        }
        // Runs before maxFrameCount is checked for positivity. With a limit of 0, a non-empty list
        // fails here and an empty list reaches the later limit check. A negative limit fails here
        // even for an empty list.
        if (frameDurationsMs.size() > maxFrameCount) {
            throw new IllegalArgumentException("GIF normalization timing exceeds the frame limit");
        }
        if (frameDurationsMs == null || !frameDurationsMs.isEmpty()) {
            // Each element is cast to Number, so a non-numeric element ends construction with
            // ClassCastException rather than IllegalArgumentException. A duration of 0 is rejected
            // just like a negative one.
            for (Object durationValue : frameDurationsMs) {
                if (((Number) durationValue).longValue() <= 0) {
                    throw new IllegalArgumentException("GIF normalization frame durations must be positive");
                }
            }
        }
        // Must be positive even when the timing list is empty, so every request carries a
        // final-frame duration, which is 100 ms when defaulted.
        if (this.lastFrameDurationMs <= 0) {
            throw new IllegalArgumentException("GIF normalization final frame duration must be positive");
        }
        if (this.maxFrameCount <= 0) {
            throw new IllegalArgumentException("GIF normalization frame limit must be positive");
        }
        if (this.maxDurationMs <= 0) {
            throw new IllegalArgumentException("GIF normalization duration limit must be positive");
        }
        IntRange intRange = this.sourceFrameRange;
        if (intRange != null) {
            // The range must be non-empty and start at or above zero. Keeping its end below
            // Integer.MAX_VALUE stops the count computed next from overflowing: for
            // 0..Integer.MAX_VALUE, last - first + 1 would wrap negative.
            if (intRange.isEmpty() || intRange.getFirst() < 0 || intRange.getLast() >= Integer.MAX_VALUE) {
                throw new IllegalArgumentException("GIF normalization source frame range is invalid");
            }
            // Inclusive count: for 3..7 this is 7 - 3 + 1 = 5.
            int frameCount = (intRange.getLast() - intRange.getFirst()) + 1;
            // A single-frame request needs a one-frame range such as 4..4. With 3..7 and
            // singleFrame true this throws even when 5 is within maxFrameCount.
            if (frameCount > this.maxFrameCount || (this.singleFrame && frameCount != 1)) {
                throw new IllegalArgumentException("GIF normalization source frame range exceeds the frame limit");
            }
            // The timing list must match the selection exactly: the range 3..7 needs five
            // durations, and four or six are both rejected.
            if (this.frameDurationsMs.size() != frameCount) {
                throw new IllegalArgumentException("GIF normalization selected timing is incomplete");
            }
        }
        LoopKind loopKind = this.repeatMode;
        LoopKind finiteKind = LoopKind.Finite;
        // Finite must come with a positive count and any other mode with zero. Finite with 2
        // passes, Finite with 0 fails, Once with 0 passes and Once with 1 fails. The defaults Once
        // and 0 satisfy this rule.
        if (!((loopKind == finiteKind && this.additionalIterationCount > 0) || (loopKind != finiteKind && this.additionalIterationCount == 0))) {
            throw new IllegalArgumentException("GIF normalization repeat count does not match repeat mode");
        }
    }

    /**
     * Each set bit swaps one argument for a default before delegating: 8 an empty timing list, 16
     * a 100 ms last frame, 32 LoopKind.Once, 64 zero extra iterations, 128 transparency on, 256
     * and 512 false, 1024 a 500-frame limit, 2048 a 600000 ms limit, 4096 no range, and 8192
     * MediaAnimationFormat's default. Bits 1, 2 and 4 are never read, so both paths and durationMs
     * always come from the caller. For example, mask 24 replaces only the timing list and the
     * last-frame duration.
     */
    public GifSourceNormalizationRequest(String inputPath, String outputPath, long durationMs, List frameDurationsMs, long lastFrameDurationMs, LoopKind repeatMode, int additionalIterationCount, boolean preserveTransparency, boolean singleFrame, boolean recoverCompleteFramesOnDecodeFailure, int maxFrameCount, long maxDurationMs, IntRange sourceFrameRange, String sourceFormat, int mask, DefaultConstructorMarker marker) {
        this(inputPath, outputPath, durationMs, (mask & 8) != 0 ? CollectionsKt.emptyList() : frameDurationsMs, (mask & 16) != 0 ? 100L : lastFrameDurationMs, (mask & 32) != 0 ? LoopKind.Once : repeatMode, (mask & 64) != 0 ? 0 : additionalIterationCount, (mask & 128) != 0 ? true : preserveTransparency, (mask & 256) != 0 ? false : singleFrame, (mask & 512) != 0 ? false : recoverCompleteFramesOnDecodeFailure, (mask & 1024) != 0 ? 500 : maxFrameCount, (mask & 2048) != 0 ? 600000L : maxDurationMs, (mask & 4096) != 0 ? null : sourceFrameRange, (mask & 8192) != 0 ? MediaAnimationFormat.Companion.getDefault() : sourceFormat, null);
    }

    public final int getAdditionalIterationCount() {
        return this.additionalIterationCount;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final List getFrameDurationsMs() {
        return this.frameDurationsMs;
    }

    public final String getInputPath() {
        return this.inputPath;
    }

    public final long getLastFrameDurationMs() {
        return this.lastFrameDurationMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifSourceNormalizationRequest)) {
            return false;
        }
        GifSourceNormalizationRequest request = (GifSourceNormalizationRequest) other;
        if (!Intrinsics.areEqual(this.inputPath, request.inputPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputPath, request.outputPath)) {
            return false;
        }
        if (this.durationMs != request.durationMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frameDurationsMs, request.frameDurationsMs)) {
            return false;
        }
        if (this.lastFrameDurationMs != request.lastFrameDurationMs) {
            return false;
        }
        if (this.repeatMode != request.repeatMode) {
            return false;
        }
        if (this.additionalIterationCount != request.additionalIterationCount) {
            return false;
        }
        if (this.preserveTransparency != request.preserveTransparency) {
            return false;
        }
        if (this.singleFrame != request.singleFrame) {
            return false;
        }
        if (this.recoverCompleteFramesOnDecodeFailure != request.recoverCompleteFramesOnDecodeFailure) {
            return false;
        }
        if (this.maxFrameCount != request.maxFrameCount) {
            return false;
        }
        if (this.maxDurationMs != request.maxDurationMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceFrameRange, request.sourceFrameRange)) {
            return false;
        }
        String format = this.sourceFormat;
        String otherFormat = request.sourceFormat;
        // Two null formats are equal, and null never matches non-null. Two non-null formats are
        // compared with MediaAnimationFormat.isSame, which is why hashCode uses
        // MediaAnimationFormat.hashCodeOf, so that equal requests hash alike.
        return (format == null ? otherFormat == null : otherFormat == null ? false : MediaAnimationFormat.isSame(format, otherFormat));
    }

    public final long getMaxDurationMs() {
        return this.maxDurationMs;
    }

    public final int getMaxFrameCount() {
        return this.maxFrameCount;
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, adding each field's hash and multiplying
        // by 31; int overflow simply wraps.
        int result = (((((((((((this.inputPath.hashCode() * 31 + this.outputPath.hashCode()) * 31 + Long.hashCode(this.durationMs)) * 31 + this.frameDurationsMs.hashCode()) * 31 + Long.hashCode(this.lastFrameDurationMs)) * 31 + this.repeatMode.hashCode()) * 31 + Integer.hashCode(this.additionalIterationCount)) * 31 + Boolean.hashCode(this.preserveTransparency)) * 31 + Boolean.hashCode(this.singleFrame)) * 31 + Boolean.hashCode(this.recoverCompleteFramesOnDecodeFailure)) * 31 + Integer.hashCode(this.maxFrameCount)) * 31 + Long.hashCode(this.maxDurationMs)) * 31;
        IntRange intRange = this.sourceFrameRange;
        // A null range contributes 0, and so does a null format on the next line.
        int result2 = (result + (intRange == null ? 0 : intRange.hashCode())) * 31;
        String format = this.sourceFormat;
        return result2 + (format != null ? MediaAnimationFormat.hashCodeOf(format) : 0);
    }

    public final boolean isPreserveTransparency() {
        return this.preserveTransparency;
    }

    public final boolean isRecoverCompleteFramesOnDecodeFailure() {
        return this.recoverCompleteFramesOnDecodeFailure;
    }

    public final LoopKind getRepeatMode() {
        return this.repeatMode;
    }

    public final boolean isSingleFrame() {
        return this.singleFrame;
    }

    public final String getSourceFormat() {
        return this.sourceFormat;
    }

    public final IntRange getSourceFrameRange() {
        return this.sourceFrameRange;
    }

    @Override
    public String toString() {
        String inputPath = this.inputPath;
        String outputPath = this.outputPath;
        long durationMs = this.durationMs;
        List frameDurationsMs = this.frameDurationsMs;
        long lastFrameDurationMs = this.lastFrameDurationMs;
        LoopKind repeatMode = this.repeatMode;
        int additionalIterationCount = this.additionalIterationCount;
        boolean preserveTransparency = this.preserveTransparency;
        boolean singleFrame = this.singleFrame;
        boolean recoverCompleteFramesOnDecodeFailure = this.recoverCompleteFramesOnDecodeFailure;
        int maxFrameCount = this.maxFrameCount;
        long maxDurationMs = this.maxDurationMs;
        IntRange sourceFrameRange = this.sourceFrameRange;
        String sourceFormat = this.sourceFormat;
        // The format is printed through MediaAnimationFormat.describe, or as the literal null when
        // absent; the list and the range print with their own toString.
        return "GifSourceNormalizationRequest(inputPath=" + inputPath + ", outputPath=" + outputPath + ", durationMs=" + durationMs + ", frameDurationsMs=" + frameDurationsMs + ", lastFrameDurationMs=" + lastFrameDurationMs + ", repeatMode=" + repeatMode + ", additionalIterationCount=" + additionalIterationCount + ", preserveTransparency=" + preserveTransparency + ", singleFrame=" + singleFrame + ", recoverCompleteFramesOnDecodeFailure=" + recoverCompleteFramesOnDecodeFailure + ", maxFrameCount=" + maxFrameCount + ", maxDurationMs=" + maxDurationMs + ", sourceFrameRange=" + sourceFrameRange + ", sourceFormat=" + (sourceFormat == null ? "null" : MediaAnimationFormat.describe(sourceFormat)) + ")";
    }
}
