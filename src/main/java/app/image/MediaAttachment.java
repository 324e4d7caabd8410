package app.image;

/**
 * Why a still image could not be encoded (StillImageEncodingException.code). The names are also
 * parsed back with valueOf.
 */
public enum MediaAttachment {
    InvalidInput,
    Unsupported,
    Encode,
    OutputInvalid,
    Storage
}
