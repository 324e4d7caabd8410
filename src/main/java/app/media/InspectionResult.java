package app.media;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What an inspection strategy read from a file: its format, ImageInfo, the policy it ran under,
 * the damage a tolerant run accepted (issues), whether the file must be converted before use,
 * and, for animations, the decoder that renders its frames.
 */
public final class InspectionResult {
    public final MediaContentFormat format;
    public final ImageInfo imageInfo;
    public final InspectionPolicy policy;
    public final Set issues;
    public final boolean requiresConversion;
    public final FrameDecoder2 animationData;

    public InspectionResult(MediaContentFormat format, ImageInfo imageInfo, InspectionPolicy policy, Set issues, boolean requiresConversion, FrameDecoder2 animationData) {
        this.format = format;
        this.imageInfo = imageInfo;
        this.policy = policy;
        this.issues = issues;
        this.requiresConversion = requiresConversion;
        this.animationData = animationData;
    }

    /** Mask bits 8, 16 and 32 take the defaults: no issues, no conversion, no frame decoder. */
    public InspectionResult(MediaContentFormat format, ImageInfo imageInfo, InspectionPolicy policy, Set issues, boolean requiresConversion, FrameDecoder2 animationData, int mask, DefaultConstructorMarker marker) {
        this(format, imageInfo, policy,
                (mask & 8) != 0 ? SetsKt.emptySet() : issues,
                (mask & 16) != 0 ? false : requiresConversion,
                (mask & 32) != 0 ? null : animationData);
    }

    public final MediaContentFormat getFormat() {
        return this.format;
    }

    public final ImageInfo getImageInfo() {
        return this.imageInfo;
    }

    /** The names the analyzer's callers read the inspected info and format by. */
    public final ImageInfo getInfo() {
        return this.imageInfo;
    }

    public final ImageInfo getMediaInfo() {
        return this.imageInfo;
    }

    public final MediaContentFormat getContentFormat() {
        return this.format;
    }

    public final String getMimeType() {
        return this.format != null ? this.format.getMimeType() : null;
    }

    public final InspectionPolicy getPolicy() {
        return this.policy;
    }

    public final Set getIssues() {
        return this.issues;
    }

    public final boolean getRequiresConversion() {
        return this.requiresConversion;
    }

    public final FrameDecoder2 getAnimationData() {
        return this.animationData;
    }
}
