package parts;

/** Tabs of the text properties panel, in display order. */
public enum TextPropertiesTab {
    Text, Stroke, Background, Canvas, Output
}
