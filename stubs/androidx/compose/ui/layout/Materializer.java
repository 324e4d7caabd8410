// Stand-in for Compose's androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf, under the name androidx.compose.ui.layout.Materializer.
package androidx.compose.ui.layout;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.d_2;
import kotlin.Unit;

/** modifierMaterializerOf(modifier): invoked with (SkippableUpdater, composer, changed) inside a node, it sets the
 * modifier on that node. */
@SuppressWarnings("rawtypes")
public final class Materializer implements kotlin.jvm.functions.Function3 {
    private final d_2 modifier;
    public Materializer(d_2 modifier) { this.modifier = modifier; }
    @Override public Unit invoke(Object updater, Object composer, Object changed) {
        ((ComposerImpl) composer).currentNode().setModifier(androidx.compose.ui.CombinedModifier.of(modifier, null));
        return Unit.INSTANCE;
    }

    /** Layout(...) in compiled form: one node with this modifier and policy, content composed under it. */
    public static void layout(d_2 modifier, Object policy, app.frame.Composer composer, kotlin.jvm.functions.Function2 content) {
        ComposerImpl c = (ComposerImpl) composer;
        c.emit(-1323940314, modifier, null, content == null ? null : () -> content.invoke(composer, 0)).setMeasurePolicy(policy);
    }
}
