// Stand-in for Compose's androidx.compose.foundation.lazy.LazyListScope under its shrunk name r.v_2: h = item,
// g = items, with the compiled (composer-taking) content lambdas.
package r;

public interface v_2 {
    void h(Object key, Object contentType, kotlin.jvm.functions.Function3<Object, Object, Object, Object> content);
    void g(int count, kotlin.jvm.functions.Function1<Object, Object> key, kotlin.jvm.functions.Function1<Object, Object> contentType, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> itemContent);
}
