// Stand-in for Compose's androidx.compose.foundation.lazy.LazyDslKt.
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;

/** LazyColumn / LazyRow in compiled form: content declares items into a scope; every item is composed. */
public class LazyDslKt {
    /**
     * LazyRow and the lettered forms all run LazyColumn, so rows and columns emit the same node,
     * and every argument between modifier and content, as well as changed and defaults, goes
     * unread.
     */
    protected LazyDslKt() {}
    public static void LazyColumn(androidx.compose.ui.d_2 modifier, Object state, Object padding, boolean reverse, Object arrangement, Object alignment, Object fling, boolean scroll, Function1 content, app.frame.Composer composer, int changed, int defaults) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        scope.emit(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, composer);
    }
    public static void LazyRow(androidx.compose.ui.d_2 modifier, Object state, Object padding, boolean reverse, Object arrangement, Object alignment, Object fling, boolean scroll, Function1 content, app.frame.Composer composer, int changed, int defaults) {
        LazyColumn(modifier, state, padding, reverse, arrangement, alignment, fling, scroll, content, composer, changed, defaults);
    }
    public static void a(androidx.compose.ui.d_2 modifier, Object state, Object padding, boolean reverse, Object arrangement, Object alignment, Object fling, boolean scroll, Function1 content, app.frame.Composer composer, int changed, int defaults) {
        LazyColumn(modifier, state, padding, reverse, arrangement, alignment, fling, scroll, content, composer, changed, defaults);
    }
    public static void b(androidx.compose.ui.d_2 modifier, Object state, Object padding, boolean reverse, Object arrangement, Object alignment, Object fling, boolean scroll, Function1 content, app.frame.Composer composer, int changed, int defaults) {
        LazyColumn(modifier, state, padding, reverse, arrangement, alignment, fling, scroll, content, composer, changed, defaults);
    }
}
