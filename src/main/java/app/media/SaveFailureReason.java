package app.media;

/**
 * Why saving to the system gallery failed.
 */
public enum SaveFailureReason {
    PermissionDenied,
    InsufficientStorage,
    SourceUnavailable,
    WriteFailed,
    PublicationPending
}
