// Stand-in for Compose's androidx.compose.foundation.lazy.LazyListItemInfo under its shrunk name r.l_2 (a = size, b = offset).
package r;

public interface l_2 extends y_2.LazyListItemInfo {
    default int a() { return getSize(); }
    default int b() { return getOffset(); }
}
