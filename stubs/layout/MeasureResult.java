// Stand-in for Compose's androidx.compose.ui.layout.MeasureResult, under the name layout.MeasureResult.
package layout;

public interface MeasureResult {
    default int getWidth() { return 0; }
    default int getHeight() { return 0; }
}
