// Stand-in for Compose's androidx.compose.foundation.lazy.LazyListScope, under the name r.v_2.
package r;

public interface v_2 {
}
