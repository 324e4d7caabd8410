package app.gif.editor;

/** The home screen section a tool belongs to, and the overlay groups of the tool list. */
public enum ToolCategory {
    Pinned, Conversion, GifEditing, Credits, ImageTools, CreditsOverlay, ConflictOverlay
}
