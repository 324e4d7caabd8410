package app.core;

/** How prominent a permission guide button is drawn. */
public enum ActionStyle {
    Primary,
    Secondary,
    Text
}
