/*
 * Unchecked argument exception that carries an ErrorKind code alongside its message; both must be
 * non-null.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

public final class StillImageRequestException extends IllegalArgumentException {
    public final ErrorKind code;

    public final ErrorKind getCode() {
        return this.code;
    }

    public StillImageRequestException(ErrorKind code, String message) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(message, "message");
        super(message);
        this.code = code;
    }
}
