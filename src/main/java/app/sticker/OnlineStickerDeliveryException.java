/*
 * Exception carrying the failure reason for a sticker delivery. The reason must be non-null, is
 * kept in a field and is appended to the message, for example "Online sticker delivery failed: "
 * followed by the reason's string form.
 */
package app.sticker;

import app.gif.editor.FailureReason;

public final class OnlineStickerDeliveryException extends IllegalStateException {
    public final FailureReason reason;

    public OnlineStickerDeliveryException(FailureReason failureReason) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(failureReason, "reason");
        super("Online sticker delivery failed: " + failureReason);
        this.reason = failureReason;
    }

    public final FailureReason getReason() {
        return this.reason;
    }
}
