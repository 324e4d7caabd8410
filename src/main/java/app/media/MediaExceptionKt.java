/*
 * Helpers that find a media content failure inside a wrapped exception and raise one when a parser
 * condition fails.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public abstract class MediaExceptionKt {
    /**
     * Returns null when the first 8 levels of the chain hold only an InspectionException or
     * neither type.
     */
    public static final MediaContentException asMediaContentException(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "<this>");
        Throwable cause = findMediaContentCause(error);
        if (cause instanceof MediaContentException) {
            return (MediaContentException) cause;
        }
        return null;
    }

    // Looks at most 8 levels down the cause chain; prefers a MediaContentException,
    // otherwise returns the first InspectionException seen.
    public static final Throwable findMediaContentCause(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "<this>");
        Throwable fallback = null;
        int depth = 0;
        // The starting exception counts as depth 0, so only depths 0 to 7 are examined and a cause
        // reached through 8 getCause calls is never seen.
        while (error != null && depth < 8) {
            if (error instanceof MediaContentException) {
                return error;
            }
            if (fallback == null && (error instanceof InspectionException)) {
                fallback = error;
            }
            error = error.getCause();
            depth++;
        }
        return fallback;
    }

    public static final void requireMediaCondition(ByteSource byteSource, boolean condition, ErrorCode mediaErrorCode) {
        Intrinsics.checkNotNullParameter(byteSource, "<this>");
        Intrinsics.checkNotNullParameter(mediaErrorCode, "code");
        if (!condition) {
            // Mask 22 nulls the format, source info and cause, so the exception holds the code and
            // the source's current byte position, passed in the durationMs slot.
            throw new MediaContentException(mediaErrorCode, null, null, Long.valueOf(byteSource.getPosition()), null, 22, null);
        }
    }
}
