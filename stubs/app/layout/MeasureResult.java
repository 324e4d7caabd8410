// Stand-in for Compose's androidx.compose.ui.layout.MeasureResult, under the name app.layout.MeasureResult.
package app.layout;

public interface MeasureResult {
    default int getWidth() { return 0; }
    default int getHeight() { return 0; }
}
