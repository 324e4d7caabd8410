package app.taltavio.ui;

/** The main screen's bottom tabs, in the order they are shown. */
public enum RecordKind {
    Home, Gif, Video, Me
}
