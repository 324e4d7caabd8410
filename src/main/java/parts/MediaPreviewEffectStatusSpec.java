/*
 * Holds a preview-effect status: a required message, a loading flag and an optional retry
 * callback. All three take part in equals, hashCode and toString. The four-argument constructor
 * with a mask lets callers leave out the retry callback.
 */
package parts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 媒体预览效果的状态描述：提示文字、加载中标记和可选的重试回调。
 */
public final class MediaPreviewEffectStatusSpec {
    public final String message;
    public final boolean loading;
    public final Function0 onRetry;

    public MediaPreviewEffectStatusSpec(String message, boolean loading, Function0 onRetry, int mask, DefaultConstructorMarker marker) {
        // When bit 4 of mask is set, the passed onRetry is discarded and null is stored. For
        // example, mask 4 gives null, while mask 0 keeps the callback.
        this(message, loading, (mask & 4) != 0 ? null : onRetry);
    }

    public MediaPreviewEffectStatusSpec(String message, boolean loading, Function0 onRetry) {
        // message must be non-null; onRetry may be null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.loading = loading;
        this.onRetry = onRetry;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Function0 getOnRetry() {
        return this.onRetry;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPreviewEffectStatusSpec)) {
            return false;
        }
        MediaPreviewEffectStatusSpec that = (MediaPreviewEffectStatusSpec) other;
        // onRetry is compared with Intrinsics.areEqual, which treats two null callbacks as equal.
        if (!Intrinsics.areEqual(this.message, that.message) || this.loading != that.loading || !Intrinsics.areEqual(this.onRetry, that.onRetry)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A worked example: message "a" (hash 97) with loading true gives (97 × 31 + 1231) × 31 =
        // 131378, and a null onRetry then adds 0.
        int result = ((this.message.hashCode() * 31) + Boolean.hashCode(this.loading)) * 31;
        Function0 retry = this.onRetry;
        return result + (retry == null ? 0 : retry.hashCode());
    }

    public String toString() {
        return "MediaPreviewEffectStatusSpec(message=" + this.message + ", loading=" + this.loading + ", onRetry=" + this.onRetry + ")";
    }
}
