// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsModifierKt. The properties are read when a run looks a node up (NodeActions).
package androidx.compose.ui.semantics;

import androidx.compose.ui.NodeActions;
import kotlin.jvm.functions.Function1;

public class SemanticsModifierKt {
    protected SemanticsModifierKt() {}
    public static androidx.compose.ui.Modifier semantics(androidx.compose.ui.d_2 m, boolean merge, Function1 properties) { return NodeActions.semantics(m, merge, properties); }
    public static androidx.compose.ui.Modifier semantics(androidx.compose.ui.d_2 m, boolean merge, Function1 properties, int mask, Object marker) { return NodeActions.semantics(m, merge, properties); }
    /**
     * The mask is ignored, so merge is used as passed even when the mask marks it as defaulted;
     * Compose's generated default replaces it with false.
     */
    public static androidx.compose.ui.Modifier semantics$default(androidx.compose.ui.d_2 m, boolean merge, Function1 properties, int mask, Object marker) { return NodeActions.semantics(m, merge, properties); }
    public static androidx.compose.ui.Modifier clearAndSetSemantics(androidx.compose.ui.d_2 m, Function1 properties) { return NodeActions.clearSemantics(m, properties); }
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.d_2 m, Function1 properties) { return clearAndSetSemantics(m, properties); }
    public static androidx.compose.ui.Modifier c(androidx.compose.ui.d_2 m, boolean merge, Function1 properties) { return semantics(m, merge, properties); }
    public static androidx.compose.ui.Modifier d(androidx.compose.ui.d_2 m, boolean merge, Function1 properties, int mask, Object marker) { return semantics(m, merge, properties); }
}
