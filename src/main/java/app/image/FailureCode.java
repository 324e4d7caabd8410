package app.image;

/**
 * Why a GIF compression to a byte target failed.
 */
public enum FailureCode {
    InvalidInput,
    InvalidOutput,
    TargetUnreachable,
    ResourceLimit,
    Storage,
    BackendFailed
}
