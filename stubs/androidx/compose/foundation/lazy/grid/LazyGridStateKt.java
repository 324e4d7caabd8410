// Stand-in for Compose's androidx.compose.foundation.lazy.grid.LazyGridStateKt.
package androidx.compose.foundation.lazy.grid;

public class LazyGridStateKt {
    protected LazyGridStateKt() {}
    public static androidx.compose.foundation.lazy.grid.LazyGridState rememberLazyGridState(int index, int offset, app.frame.Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1470655220);
        Object s = composer.rememberedValue();
        // The state is kept only in this composition slot, unlike Compose, which saves it across
        // recreation.
        if (s == app.frame.Composer.a_2.EMPTY) { s = new androidx.compose.foundation.lazy.grid.LazyGridState(index, offset); composer.updateRememberedValue(s); }
        composer.endReplaceableGroup();
        return (androidx.compose.foundation.lazy.grid.LazyGridState) s;
    }
    public static androidx.compose.foundation.lazy.grid.LazyGridState b(int index, int offset, app.frame.Composer composer, int changed, int defaults) { return rememberLazyGridState(index, offset, composer, changed, defaults); }
}
