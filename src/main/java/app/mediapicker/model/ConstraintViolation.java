package app.mediapicker.model;

/**
 * The first picker rule a media asset breaks, as MediaValidation.validateMedia reports it.
 */
public enum ConstraintViolation {
    FileTooSmall,
    FileTooLarge,
    VideoTooLong,
    UnsupportedFormat,
    AnimationRequired,
    AnimationFormat,
    GifRequired,
    GifNotAllowed
}
