// Stand-in for Compose's androidx.compose.foundation.lazy.LazyListState under its shrunk name r.y_2 (w = layoutInfo).
package r;

public interface y_2 {
    /** LazyListLayoutInfo: nothing is measured, so no item is laid out. */
    final class LayoutInfo {
        public java.util.List k() { return java.util.List.of(); }
        public java.util.List getVisibleItemsInfo() { return java.util.List.of(); }
        public int getTotalItemsCount() { return 0; }
    }
    default LayoutInfo w() { return new LayoutInfo(); }
    default LayoutInfo getLayoutInfo() { return w(); }
}
