// Stand-in for Compose's androidx.compose.foundation.lazy.grid.LazyGridScope, under the name s.A_2.
package s;

public interface A_2 {
    /** items(count, key, span, contentType, itemContent) in compiled form; LazyGridScope composes them. */
    default void a(int count, kotlin.jvm.functions.Function1 key, Object span, kotlin.jvm.functions.Function1 contentType, Object itemContent) {}
}
