package app.gif.editor;

/** The stage an editor session is in: editing its parts, choosing export settings, or showing the result. */
public enum EditMode {
    Editing, Export, Result
}
