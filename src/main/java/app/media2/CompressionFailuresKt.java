/*
 * Turns an attachment, a reason and a detail into a thrown StillImageEncodingException; fail never
 * returns normally, despite its Void return type.
 */
package app.media2;

import app.image.MediaAttachment;
import app.image.StillImageEncodingException;

public abstract class CompressionFailuresKt {
    public static final Void access$fail(MediaAttachment attachment, String reason, String detail) {
        return fail(attachment, reason, detail);
    }

    public static final Void fail(MediaAttachment attachment, String reason, String detail) {
        try {
            throw new StillImageEncodingException(attachment, reason, detail, null, 8, null);
        } catch (Throwable thrown) {
            // The exception is thrown without being declared
            throw rethrow(thrown);
        }
    }

    /**
     * T is erased, so the cast performs no check and the same Throwable object is rethrown
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
