package app.gif.editor;

/** The canvas of a circle GIF: the full frame or a square around the circle. */
public enum GifGenType {
    Full, Square
}
