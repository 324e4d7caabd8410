/*
 * IOException with a fixed message that wraps a required IOException cause; a null cause throws
 * NullPointerException.
 */
package app.media;

import java.io.IOException;
import java.util.Objects;

public final class MotionPhotoWriteException extends IOException {
    public MotionPhotoWriteException(IOException cause) {
        super("Motion Photo resource could not be written", (Throwable) Objects.requireNonNull(cause, "cause"));
    }
}
