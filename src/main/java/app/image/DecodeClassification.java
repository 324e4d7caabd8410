package app.image;

/**
 * What an ffmpeg decode failure comes down to, read from its exit code and diagnostics.
 */
public enum DecodeClassification {
    Decode,
    Unsupported,
    ResourceLimit,
    ExecutionEnvironment,
    Cancellation,
    Unknown
}
