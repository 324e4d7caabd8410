package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Illegal-argument error that always carries a message and a cause.
 */
public final class GifArgumentException extends IllegalArgumentException {
    /**
     * super must run first, so a null message or cause is rejected only after the parent
     * constructor has run.
     */
    public GifArgumentException(@NotNull String message, @NotNull Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
