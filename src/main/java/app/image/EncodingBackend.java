package app.image;

/**
 * Which encoder produces a still image output. Ffmpeg is the only backend the planners choose.
 */
public enum EncodingBackend {
    Ffmpeg
}
