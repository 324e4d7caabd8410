// Stand-in for Compose's androidx.compose.foundation.lazy.LazyListStateKt.
package androidx.compose.foundation.lazy;

public class LazyListStateKt {
    protected LazyListStateKt() {}
    public static androidx.compose.foundation.lazy.LazyListState rememberLazyListState(int index, int offset, app.frame.Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1470655220);
        Object s = composer.rememberedValue();
        // The state is kept only in this composition slot, unlike Compose, which saves it and
        // restores it after recreation.
        if (s == app.frame.Composer.a_2.EMPTY) { s = new androidx.compose.foundation.lazy.LazyListState(index, offset); composer.updateRememberedValue(s); }
        composer.endReplaceableGroup();
        return (androidx.compose.foundation.lazy.LazyListState) s;
    }
    public static androidx.compose.foundation.lazy.LazyListState c(int index, int offset, app.frame.Composer composer, int changed, int defaults) { return rememberLazyListState(index, offset, composer, changed, defaults); }
}
