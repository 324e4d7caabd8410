// Stand-in for Compose's androidx.compose.ui.layout.MeasureResult, under the name j0.E_2.
package j0;

public interface E_2 {
    default int getWidth() { return 0; }
    default int getHeight() { return 0; }
}
