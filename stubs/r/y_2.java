// Stand-in for Compose's androidx.compose.foundation.lazy.LazyListState, under the name r.y_2.
package r;

public interface y_2 {
}
