package app.media;

/**
 * What kind of media an ImageInfo describes.
 */
public enum MediaType {
    Image,
    AnimatedImage,
    Video,
    Audio,
    Unknown
}
