package app.media;

/** The caps an inspection puts on what a file may declare (chunks, frames). */
public final class InspectionLimits {
    private InspectionLimits() {
    }

    /** Throws ResourceLimit when count goes over limit. */
    public static void requireWithin(long count, long limit) {
        if (count > limit) {
            throw new MediaContentException(ErrorCode.ResourceLimit, null, null, null, null);
        }
    }
}
