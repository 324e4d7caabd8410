// Stand-in for Compose's androidx.compose.ui.layout.MeasurePolicy, under the name j0.D_2.
package j0;

public interface D_2 {
}
