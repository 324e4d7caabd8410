// Stand-in for Compose's androidx.compose.foundation.layout.BoxWithConstraintsKt.
package androidx.compose.foundation.layout;

public class BoxWithConstraintsKt {
    protected BoxWithConstraintsKt() {}
    /** BoxWithConstraints(modifier, alignment, propagate, content): one node; content gets the scope (400 x 800 dp). */
    public static void BoxWithConstraints(androidx.compose.ui.d_2 modifier, Object alignment, boolean propagate, kotlin.jvm.functions.Function3 content, app.frame.Composer composer, int changed, int defaults) {
        ((androidx.compose.runtime.ComposerImpl) composer).emit(1781813501, modifier, null, () -> content.invoke(androidx.compose.foundation.layout.LayoutScopes.INSTANCE, composer, 0));
    }
    /**
     * Defaults bit 1 means the modifier was left out, so Modifier.Companion is used; alignment and
     * propagate are never read.
     */
    public static void a(androidx.compose.ui.d_2 modifier, Object alignment, boolean propagate, kotlin.jvm.functions.Function3 content, app.frame.Composer composer, int changed, int defaults) { BoxWithConstraints((defaults & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier, alignment, propagate, content, composer, changed, defaults); }
}
