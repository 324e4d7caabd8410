// Stand-in for Compose's androidx.compose.ui.text.Placeholder, under the name app.text.Placeholder: the room an inline
// content takes in a text (sizes as packed TextUnits; never laid out).
package app.text;

public final class Placeholder {
    public final long width, height;
    public final int verticalAlign;

    public Placeholder(long width, long height, int verticalAlign) { this.width = width; this.height = height; this.verticalAlign = verticalAlign; }
    public Placeholder(long width, long height, int verticalAlign, Object marker) { this(width, height, verticalAlign); }
}
