// Stand-in for Compose's androidx.compose.foundation.lazy.LazyListScope, under the name r.LazyListScope.
package r;

public interface LazyListScope extends v_2 {
}
