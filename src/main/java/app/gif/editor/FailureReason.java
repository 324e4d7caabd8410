package app.gif.editor;

/** Why an editor run failed, as shown to the user and reported to analytics. */
public enum FailureReason {
    Cancelled, InvalidInput, Unsupported, AnimationRequired, AnimationFormat, AnimationTiming, CorruptSource, SourceUnavailable,
    LivePhotoUnavailable, PermissionDenied, InsufficientStorage, StorageUnavailable, MemoryExhausted,
    OutputMemoryLimit, ResourceLimit, OutputWriteFailed, PublicationPending, ExecutionUnavailable, AppBackgrounded,
    ProcessingFailed
}
