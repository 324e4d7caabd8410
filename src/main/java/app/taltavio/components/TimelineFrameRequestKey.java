/*
 * Value key for a request of timeline frames made of source path and version, duration and two
 * flags; equality and hashing cover all five fields, so a change in any field gives a different
 * key.
 */
package app.taltavio.components;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineFrameRequestKey {
    public final String sourcePath;
    public final String sourceVersion;
    public final Long durationMs;
    public final boolean extractorAvailable;
    public final boolean enabled;

    public TimelineFrameRequestKey(
            String sourcePath,
            String sourceVersion,
            Long durationMs,
            boolean extractorAvailable,
            boolean enabled
    ) {
        // Only sourceVersion is checked; sourcePath and durationMs may be null.
        Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
        this.sourcePath = sourcePath;
        this.sourceVersion = sourceVersion;
        this.durationMs = durationMs;
        this.extractorAvailable = extractorAvailable;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineFrameRequestKey)) {
            return false;
        }
        TimelineFrameRequestKey timelineFrameRequestKey = (TimelineFrameRequestKey) obj;
        // Intrinsics.areEqual handles the nullable fields, so two keys whose sourcePath, or
        // durationMs, are both null match on that field.
        if (!Intrinsics.areEqual(this.sourcePath, timelineFrameRequestKey.sourcePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceVersion, timelineFrameRequestKey.sourceVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationMs, timelineFrameRequestKey.durationMs)) {
            return false;
        }
        return this.extractorAvailable == timelineFrameRequestKey.extractorAvailable && this.enabled == timelineFrameRequestKey.enabled;
    }

    @Override
    public int hashCode() {
        String sourcePath = this.sourcePath;
        // A null sourcePath contributes 0 and a null durationMs adds nothing after the multiply,
        // keeping the hash consistent with equals.
        int result = sourcePath == null ? 0 : sourcePath.hashCode();
        result = (result * 31) + this.sourceVersion.hashCode();
        result = result * 31;
        Long durationMs = this.durationMs;
        if (durationMs != null) {
            result += durationMs.hashCode();
        }
        result = (result * 31) + Boolean.hashCode(this.extractorAvailable);
        return (result * 31) + Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        String sourcePath = this.sourcePath;
        String sourceVersion = this.sourceVersion;
        Long durationMs = this.durationMs;
        boolean extractorAvailable = this.extractorAvailable;
        boolean enabled = this.enabled;
        return "GifTimelineFrameRequestKey(sourcePath=" + sourcePath + ", sourceVersion=" + sourceVersion + ", durationMs=" + durationMs + ", extractorAvailable=" + extractorAvailable + ", enabled=" + enabled + ")";
    }
}
