/*
 * Sticker failure carrying an error code, a message, an optional credit balance and a retryable
 * flag, all readable through getters.
 */
package app.sticker;

public final class OnlineStickerException extends IllegalStateException {
    public final String code;
    public final String message;
    public final Long creditsBalance;
    public final boolean retryable;

    /**
     * Code and message must be non-null. The message goes to the superclass and is also kept in
     * its own field, which getMessage returns.
     */
    public OnlineStickerException(String str, String str2, Long l, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "code");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "message");
        super(str2);
        this.code = str;
        this.message = str2;
        this.creditsBalance = l;
        this.retryable = z;
    }

    /**
     * Mask bit 4 replaces the balance with null. Code, message and retryable always come from the
     * arguments.
     */
    public /* synthetic */ OnlineStickerException(String str, String str2, Long l, boolean z, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, (i & 4) != 0 ? null : l, z);
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public final Long getCreditsBalance() {
        return this.creditsBalance;
    }

    public final String getCode() {
        return this.code;
    }

    public final boolean isRetryable() {
        return this.retryable;
    }
}
