package app.image;

/**
 * Which encoder produces a still image output. Ffmpeg is the only backend the planners choose;
 * StillImageEncoder plans HEIC through AndroidHeifWriter.
 */
public enum EncodingBackend {
    Ffmpeg,
    AndroidHeifWriter
}
