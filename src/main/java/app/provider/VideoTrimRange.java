package app.provider;

/** The receiver object of the ProviderFactory resource getters; it carries no state. */
public final class VideoTrimRange {
    public static final VideoTrimRange INSTANCE = new VideoTrimRange();

    private VideoTrimRange() {
    }
}
