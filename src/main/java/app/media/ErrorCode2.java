package app.media;

/**
 * Why an inspection could not run at all, as opposed to the content being bad (ErrorCode).
 */
public enum ErrorCode2 {
    Unsupported("unsupported"),
    ResourceLimit("resource_limit");

    private final String wireName;

    ErrorCode2(String wireName) {
        this.wireName = wireName;
    }

    /** The name written into diagnostics. */
    public final String wireName() {
        return this.wireName;
    }
}
