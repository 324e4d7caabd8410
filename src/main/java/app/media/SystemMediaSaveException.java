package app.media;

/**
 * Save failure that carries a SaveFailureReason, which also appears in the message after "System
 * media save failed: ".
 */
public final class SystemMediaSaveException extends IllegalStateException {
    public final SaveFailureReason reason;

    public SystemMediaSaveException(SaveFailureReason reason, Throwable cause) {
        super("System media save failed: " + reason, cause);
        this.reason = reason;
    }

    /**
     * Bit 2 of mask sets the cause to null.
     */
    public SystemMediaSaveException(SaveFailureReason reason, Throwable cause, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(reason, (mask & 2) != 0 ? null : cause);
    }

    public final SaveFailureReason getReason() {
        return this.reason;
    }
}
