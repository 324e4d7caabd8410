// Stand-in for Compose's androidx.compose.ui.layout.LayoutKt.
package androidx.compose.ui.layout;

import androidx.compose.ui.d_2;

/**
 * Compose's Layout measures and places children with the policy, but here the policy is only
 * handed to the emitted node through setMeasurePolicy and never run.
 */
public class LayoutKt {
    protected LayoutKt() {}
    /** The materializer sets the modifier on the node being emitted. */
    public static androidx.compose.ui.layout.Materializer modifierMaterializerOf(d_2 modifier) { return new androidx.compose.ui.layout.Materializer(modifier); }
    public static androidx.compose.ui.layout.Materializer materializerOf(d_2 modifier) { return new androidx.compose.ui.layout.Materializer(modifier); }
    public static androidx.compose.ui.layout.Materializer materialize(d_2 modifier) { return new androidx.compose.ui.layout.Materializer(modifier); }
    public static androidx.compose.ui.layout.Materializer a(d_2 modifier) { return new androidx.compose.ui.layout.Materializer(modifier); }
    /** Layout(modifier, policy) with no content. */
    public static void Layout(d_2 modifier, Object policy, app.frame.Composer composer, int changed, int defaults) { androidx.compose.ui.layout.Materializer.layout(modifier, policy, composer, null); }
    public static void a(d_2 modifier, Object policy, app.frame.Composer composer, int changed, int defaults) { Layout(modifier, policy, composer, changed, defaults); }
    public static void Layout(kotlin.jvm.functions.Function2 content, d_2 modifier, Object policy, app.frame.Composer composer, int changed, int defaults) { androidx.compose.ui.layout.Materializer.layout(modifier, policy, composer, content); }
}
