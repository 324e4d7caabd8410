package app.gif.editor;

/** Which of GifSameFrameContainers' three value lists a divider moves. */
public enum DividerKind {
    Primary, Secondary, Tertiary
}
