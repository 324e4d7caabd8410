// Stand-in for Compose's androidx.compose.foundation.ScrollKt, under the name app.state.Y_2. Nothing is measured or drawn, so each leaves the modifier as it is.
package app.state;

public final class Y_2 extends androidx.compose.foundation.ScrollKt {
    private Y_2() {}
    public static androidx.compose.foundation.ScrollState c(int initial, app.frame.Composer composer, int changed, int defaults) { return rememberScrollState(initial, composer, changed, defaults); }
}
