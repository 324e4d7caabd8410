package app.ffmpeg;

/** The palettegen statistics mode of a palette pass; getValue() is ffmpeg's stats_mode value. */
public enum SearchHistoryCapsulesState {
    Full("full");

    private final String value;

    SearchHistoryCapsulesState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
