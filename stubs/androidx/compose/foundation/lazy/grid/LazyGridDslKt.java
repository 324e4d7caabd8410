// Stand-in for Compose's androidx.compose.foundation.lazy.grid.LazyGridDslKt.
package androidx.compose.foundation.lazy.grid;

import kotlin.jvm.functions.Function1;

/** LazyVerticalGrid in compiled form: content declares items into a scope; every item is composed. */
public class LazyGridDslKt {
    protected LazyGridDslKt() {}
    /**
     * Columns, state, padding, arrangements and the scrolling flags are ignored, and every item is
     * composed, unlike Compose's lazy grid.
     */
    public static void LazyVerticalGrid(Object columns, androidx.compose.ui.d_2 modifier, Object state, Object padding, boolean reverse, Object vArr, Object hArr, Object fling, boolean scroll, Function1 content, app.frame.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.grid.LazyGridScope scope = new androidx.compose.foundation.lazy.grid.LazyGridScope();
        content.invoke(scope);
        scope.emit(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, composer);
    }
    public static void a(Object columns, androidx.compose.ui.d_2 modifier, Object state, Object padding, boolean reverse, Object vArr, Object hArr, Object fling, boolean scroll, Function1 content, app.frame.Composer composer, int changed, int defaults) {
        LazyVerticalGrid(columns, modifier, state, padding, reverse, vArr, hArr, fling, scroll, content, composer, changed, defaults);
    }
}
