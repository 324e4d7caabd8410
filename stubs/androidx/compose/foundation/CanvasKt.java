// Stand-in for Compose's androidx.compose.foundation.CanvasKt.
package androidx.compose.foundation;

/** Canvas(modifier, onDraw): one node; nothing is drawn, so onDraw is kept, never run. */
public class CanvasKt {
    protected CanvasKt() {}
    public static void Canvas(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 onDraw, app.frame.Composer composer, int changed) {
        ((androidx.compose.runtime.ComposerImpl) composer).emit(-932836462, modifier, null, null);
    }
    public static void a(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 onDraw, app.frame.Composer composer, int changed) { Canvas(modifier, onDraw, composer, changed); }
}
