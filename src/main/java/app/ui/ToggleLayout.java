package app.ui;

/** How a selection toggle is sized: Inline to the text line beside it, Regular at the switch's own size. */
public enum ToggleLayout {
    Inline,
    Regular
}
