// Stand-in for androidx.activity.compose's BackHandler (BackHandlerKt), under the shrunk name b.a_2: hands on to the
// app's back handler (app.ui.WidgetsKt.BackHandler), whose current handler the hosting activity calls on back.
package b;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, F.l_2 composer, int changed, int defaults) {
        app.ui.WidgetsKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
