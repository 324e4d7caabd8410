/*
 * Immutable value holding six timeline settings: requested and effective start, duration, key
 * time, frame rate and a trim flag. It has value equality over all six fields and a second
 * constructor that fills fps with 30 when bit 16 of a mask is set. No validation is done, so any
 * combination of numbers is stored as given, including an effective start that differs from the
 * requested one.
 */
package app.gif.editor;

import kotlin.jvm.internal.DefaultConstructorMarker;
/**
 * GIF 转动态照片的时间轴参数。
 */
public final class GifLivePhotoTimelinePolicy {
    public final long requestedStartMs;
    public final long effectiveStartMs;
    public final long durationMs;
    public final long keyTimeMs;
    public final int fps;
    /**
     * requestedStartMs and shouldTrimSource have no getters and are read through the public
     * fields.
     */
    public final boolean shouldTrimSource;

    public GifLivePhotoTimelinePolicy(
        long requestedStartMs,
        long effectiveStartMs,
        long durationMs,
        long keyTimeMs,
        int fps,
        boolean shouldTrimSource
    ) {
        this.requestedStartMs = requestedStartMs;
        this.effectiveStartMs = effectiveStartMs;
        this.durationMs = durationMs;
        this.keyTimeMs = keyTimeMs;
        this.fps = fps;
        this.shouldTrimSource = shouldTrimSource;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final long getEffectiveStartMs() {
        return this.effectiveStartMs;
    }

    public final int getFps() {
        return this.fps;
    }

    public final long getKeyTimeMs() {
        return this.keyTimeMs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifLivePhotoTimelinePolicy)) {
            return false;
        }
        GifLivePhotoTimelinePolicy policy = (GifLivePhotoTimelinePolicy) other;
        return this.requestedStartMs == policy.requestedStartMs
            && this.effectiveStartMs == policy.effectiveStartMs
            && this.durationMs == policy.durationMs
            && this.keyTimeMs == policy.keyTimeMs
            && this.fps == policy.fps
            && this.shouldTrimSource == policy.shouldTrimSource;
    }

    /**
     * Combines all six fields with the 31 multiplier in declaration order, consistent with equals.
     */
    public int hashCode() {
        return ((((Long.hashCode(this.requestedStartMs) * 31 + Long.hashCode(this.effectiveStartMs)) * 31
            + Long.hashCode(this.durationMs)) * 31 + Long.hashCode(this.keyTimeMs)) * 31
            + Integer.hashCode(this.fps)) * 31 + Boolean.hashCode(this.shouldTrimSource);
    }

    public String toString() {
        return "GifLivePhotoTimelinePolicy(requestedStartMs=" + this.requestedStartMs + ", effectiveStartMs=" + this.effectiveStartMs
            + ", durationMs=" + this.durationMs + ", keyTimeMs=" + this.keyTimeMs + ", fps=" + this.fps
            + ", shouldTrimSource=" + this.shouldTrimSource + ")";
    }

    /** 带缺省参数的构造：mask 的 0x10 位表示 fps 取缺省值 30。 */
    public GifLivePhotoTimelinePolicy(
        long requestedStartMs,
        long effectiveStartMs,
        long durationMs,
        long keyTimeMs,
        int fps,
        boolean shouldTrimSource,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // Only bit 16 of mask is read: mask 16 with fps 0 yields fps 30, while mask 0 keeps the
        // passed fps; the marker parameter only distinguishes this signature.
        this(requestedStartMs, effectiveStartMs, durationMs, keyTimeMs, (mask & 16) != 0 ? 30 : fps, shouldTrimSource);
    }
}
