// Stand-in for Compose's androidx.compose.ui.layout.MeasureResult, under the name androidx.compose.ui.layout.MeasureResultAll. The one value behind each spelling.
package androidx.compose.ui.layout;

public final class MeasureResultAll implements j0.E_2, layout.MeasureResult, app.layout.MeasureResult, MeasureResult {
    private final int width, height;
    public MeasureResultAll(int width, int height) { this.width = width; this.height = height; }
    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
}
