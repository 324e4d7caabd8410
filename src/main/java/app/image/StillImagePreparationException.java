/*
 * Checked exception for a failed still image preparation. It carries a DecodeErrorCode and a short
 * detail string, and both also appear in the message.
 */
package app.image;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StillImagePreparationException extends Exception {
    public final DecodeErrorCode code;
    public final String detail;

    public StillImagePreparationException(DecodeErrorCode code, String detail, Throwable cause, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 of mask drops the cause; StillImageSupport always passes mask 4 with no cause.
        this(code, detail, (mask & 4) != 0 ? null : cause);
    }

    public final DecodeErrorCode getCode() {
        return this.code;
    }

    public final String getDetail() {
        return this.detail;
    }

    public StillImagePreparationException(DecodeErrorCode code, String detail, Throwable cause) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(detail, "detail");
        // Builds a message of the form "Still image preparation: code (detail)".
        super(new StringBuilder().append("Still image preparation: ").append(code).append(" (").append(detail).append(')').toString(), cause);
        this.code = code;
        this.detail = detail;
    }
}
