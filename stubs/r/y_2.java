// Stand-in for Compose's androidx.compose.foundation.lazy.LazyListState under its shrunk name r.y_2 (w = layoutInfo).
package r;

public interface y_2 {
    /** LazyListItemInfo (none: nothing is laid out). */
    interface LazyListItemInfo {
        int getIndex();
        Object getKey();
        int getOffset();
        int getSize();
    }

    /** LazyListLayoutInfo: nothing is measured, so no item is laid out. */
    final class LayoutInfo {
        public java.util.List<LazyListItemInfo> k() { return java.util.List.of(); }
        public java.util.List<LazyListItemInfo> getVisibleItemsInfo() { return java.util.List.of(); }
        public int getTotalItemsCount() { return 0; }
        public int getViewportStartOffset() { return 0; }
        public int getViewportEndOffset() { return 0; }
        public int getBeforeContentPadding() { return 0; }
        public int getAfterContentPadding() { return 0; }
    }
    default LayoutInfo w() { return new LayoutInfo(); }
    default LayoutInfo getLayoutInfo() { return w(); }
}
