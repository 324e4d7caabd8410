/*
 * Adapts the LazyListBuilder calls onto the r.v_2 object it holds. item goes to that object's h
 * method and items to its g method. The body passed to each is first wrapped in a LazyItemContent
 * or LazyItemsContent and then through c_2.c with a fixed key, so the app's builder code never
 * touches r.v_2 directly.
 */
package app.ui;

import N.c_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Forwards the app's list builder calls to the underlying lazy list scope.
 */
public final class LazyColumnContent implements LazyListBuilder {
    public final r.v_2 scope;

    public LazyColumnContent(r.v_2 scope) {
        this.scope = scope;
    }

    /**
     * Serves as the content-type function when items gets a null contentType; the index is ignored
     * and the result is null for every position.
     */
    public static final Object nullContentType(int index) {
        return null;
    }

    @Override
    public void item(Object key, Object contentType, kotlin.jvm.functions.Function2 content) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        this.scope.h(key, contentType, c_2.c(-1152809279, true, new LazyItemContent(content)));
    }

    @Override
    public void items(int count, Function1 key, Function1 contentType, Function3 itemContent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemContent, "itemContent");
        // A null contentType becomes a lambda over nullContentType, so g always receives a
        // function for that argument; key is passed through exactly as given, including null.
        this.scope.g(count, key, contentType == null ? (index -> nullContentType(((Integer) index).intValue())) : contentType,
                c_2.c(-807190085, true, new LazyItemsContent(itemContent)));
    }
}
