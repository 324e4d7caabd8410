package app.ui;

/** How an IconDefinition's paths are painted: outlined with its stroke width, or filled. */
public enum FillStyle {
    Stroke,
    Fill
}
