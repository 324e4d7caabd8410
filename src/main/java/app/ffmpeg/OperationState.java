package app.ffmpeg;

/** The paletteuse dither mode of a GIF encode pass; getValue() is ffmpeg's option value. */
public enum OperationState {
    FloydSteinberg("floyd_steinberg");

    private final String value;

    OperationState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
