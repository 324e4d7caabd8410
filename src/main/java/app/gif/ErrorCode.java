package app.gif;

/** Failure classes that GifProcessingException carries and FailureReasonMapper turns into user-facing reasons. */
public enum ErrorCode {
    InvalidInput, UnsupportedFormat, Storage, ResourceLimit, InputDecode, SourceUnavailable, ExecutionEnvironment,
    TruncatedData, OutputContract, Permission, OutputWrite, InvalidSequence, InvalidFrameControl, PlatformFailure,
    MissingFrameData, InvalidHeader, InvalidFrameBounds, InvalidDimensions, FrameCountMismatch, Cancelled, Unavailable,
    TrailingData, MissingTrailer, InvalidRepeatExtension, InvalidChunk, DestinationUnavailable
}
