// Stand-in for Compose's androidx.compose.foundation.lazy.LazyListScope, under the name r.LazyListScope.
package r;

public interface LazyListScope extends v_2 {
    default void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, kotlin.jvm.functions.Function4 itemContent) { g(count, key, contentType, itemContent); }
    default void item(Object key, Object contentType, kotlin.jvm.functions.Function3 content) { h(key, contentType, content); }
}
