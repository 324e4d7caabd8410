/*
 * Unchecked exception that requireSupported throws. It keeps the capability and builds its message
 * from the strategy, support and reason.
 */
package app.media;

public final class LivePhotoSaveException extends UnsupportedOperationException {
    public final LivePhotoSaveCapability capability;

    public LivePhotoSaveException(LivePhotoSaveCapability capability) {
        super(describe(capability));
        this.capability = capability;
    }

    /**
     * Runs before the field is set because its result feeds the super call; a null reason is
     * printed as null.
     */
    private static String describe(LivePhotoSaveCapability capability) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(capability, "capability");
        return "Live Photo destination: " + capability.getStrategy() + " " + capability.getSupport() + " " + capability.getReason();
    }

    public final LivePhotoSaveCapability getCapability() {
        return this.capability;
    }

    public final SupportLevel getSupport() {
        return this.capability.getSupport();
    }
}
