/*
 * Unchecked exception for a still image operation that is not supported; the message must be
 * non-null.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedStillImageOperationException extends UnsupportedOperationException {
    public UnsupportedStillImageOperationException(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super(message);
    }
}
