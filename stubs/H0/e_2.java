// Stand-in for Compose's androidx.compose.ui.viewinterop.AndroidView (AndroidView_androidKt), under the shrunk name
// H0.e_2: hands on to the AndroidView stand-in. Defaults: bit 2 modifier, bit 4 update.
package H0;

public final class e_2 {
    private e_2() {
    }

    public static void a(kotlin.jvm.functions.Function1 factory, androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 update, app.frame.Composer composer, int changed, int defaults) {
        androidx.compose.ui.Modifier m = (defaults & 2) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : (androidx.compose.ui.Modifier) modifier;
        kotlin.jvm.functions.Function1 u = (defaults & 4) != 0 || update == null ? v -> kotlin.Unit.INSTANCE : update;
        androidx.compose.ui.viewinterop.AndroidViewKt.AndroidView(factory, m, u);
    }
}
