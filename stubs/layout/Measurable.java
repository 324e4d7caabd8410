// Stand-in for Compose's androidx.compose.ui.layout.Measurable, under the name layout.Measurable. Never called: nothing is measured.
package layout;

public interface Measurable {
    default layout.Placeable measure(long constraints) { return new layout.Placeable(); }
    default layout.Placeable E(long constraints) { return measure(constraints); }
    default int maxIntrinsicWidth(int h) { return 0; }
    default int maxIntrinsicHeight(int w) { return 0; }
    default int minIntrinsicWidth(int h) { return 0; }
    default int minIntrinsicHeight(int w) { return 0; }
    default int e0(int w) { return 0; }
    default int C(int h) { return 0; }
}
