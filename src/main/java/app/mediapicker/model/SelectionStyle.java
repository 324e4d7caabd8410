package app.mediapicker.model;

/**
 * How a tap on an item acts: Select toggles it, Preview opens it first, CompleteSelection picks it
 * and closes the picker at once.
 */
public enum SelectionStyle {
    Select,
    Preview,
    CompleteSelection
}
