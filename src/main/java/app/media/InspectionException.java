package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Thrown when an inspection cannot run (no strategy for the container, a resource limit), as
 * opposed to MediaContentException, which reports bad content.
 */
public final class InspectionException extends IllegalStateException {
    public final ErrorCode2 code;

    public InspectionException(ErrorCode2 code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    /** Mask bit 4 leaves the cause null. */
    public InspectionException(ErrorCode2 code, String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this(code, message, (mask & 4) != 0 ? null : cause);
    }

    public final ErrorCode2 getCode() {
        return this.code;
    }
}
