package app.image;

/**
 * Why a still image could not be prepared (decoded, scaled and written as a PNG work file).
 */
public enum DecodeErrorCode {
    InvalidRequest,
    Unsupported,
    Decode,
    IncompleteImage,
    ResourceLimit,
    Storage
}
