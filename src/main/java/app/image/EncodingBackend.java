package app.image;

/**
 * Which encoder produces a still image output: Ffmpeg, or Android's HeifWriter for HEIF output.
 */
public enum EncodingBackend {
    Ffmpeg, AndroidHeifWriter
}
