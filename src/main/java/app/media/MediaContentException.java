/*
 * Carries an error code plus an optional format, source details, a Long value and a cause, and
 * builds its message from the code's description.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Objects;

public final class MediaContentException extends IllegalArgumentException {

    public final ErrorCode errorCode;

    public final MediaContentFormat mediaFormat;

    public final InspectionPolicy sourceInfo;

    public final Long durationMs;

    /**
     * Bits 2, 4, 8 and 16 of mask replace the format, source info, duration and cause with null.
     * Bit 1 is ignored, so the code always passes through; mask 22, for example, keeps only the
     * code and durationMs.
     */
    public MediaContentException(ErrorCode code, MediaContentFormat mediaFormat, InspectionPolicy sourceInfo, Long durationMs, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this(code, (mask & 2) != 0 ? null : mediaFormat, (mask & 4) != 0 ? null : sourceInfo, (mask & 8) != 0 ? null : durationMs, (mask & 16) != 0 ? null : cause);
    }

    public final Long getDurationMs() {
        return this.durationMs;
    }

    public final ErrorCode getErrorCode() {
        return this.errorCode;
    }

    public final MediaContentFormat getMediaFormat() {
        return this.mediaFormat;
    }

    public final InspectionPolicy getSourceInfo() {
        return this.sourceInfo;
    }

    public MediaContentException(ErrorCode code, MediaContentFormat mediaFormat, InspectionPolicy sourceInfo, Long durationMs, Throwable cause) {
        // A null code fails here with a NullPointerException naming code.
        super("Media content " + ((ErrorCode) Objects.requireNonNull(code, "code")).getDescription(), cause);
        this.errorCode = code;
        this.mediaFormat = mediaFormat;
        this.sourceInfo = sourceInfo;
        this.durationMs = durationMs;
    }
}
