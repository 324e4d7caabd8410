package app.image;

/**
 * Why an animation transcode request or its output was rejected (StillImageRequestException).
 */
public enum ErrorKind {
    StaticInput,
    InvalidTiming,
    InvalidLoop,
    UnsupportedInput,
    UnrepresentableTiming,
    InvalidOutput
}
