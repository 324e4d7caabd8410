package app.image;

/**
 * The file format of a rendered still preview frame.
 */
public enum ImageFormat {
    Png,
    Jpeg
}
