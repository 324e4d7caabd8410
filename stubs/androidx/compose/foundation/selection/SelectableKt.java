// Stand-in for Compose's androidx.compose.foundation.selection.SelectableKt. A press on the node runs onClick (NodeActions).
package androidx.compose.foundation.selection;

import androidx.compose.ui.NodeActions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SelectableKt {
    protected SelectableKt() {}
    /**
     * The selected flag and the role are dropped, so no selection semantics are set on the node,
     * unlike Compose.
     */
    public static androidx.compose.ui.Modifier selectable(androidx.compose.ui.d_2 m, boolean selected, boolean enabled, Object role, Function0 onClick) { return NodeActions.click(m, enabled, onClick); }
    public static androidx.compose.ui.Modifier selectable$default(androidx.compose.ui.d_2 m, boolean selected, boolean enabled, Object role, Function0 onClick, int mask, Object marker) { return NodeActions.click(m, (mask & 2) != 0 || enabled, onClick); }
    public static androidx.compose.ui.Modifier b(androidx.compose.ui.d_2 m, boolean selected, boolean enabled, Object role, Function0 onClick) { return selectable(m, selected, enabled, role, onClick); }
    public static androidx.compose.ui.Modifier c(androidx.compose.ui.d_2 m, boolean selected, boolean enabled, Object role, Function0 onClick, int mask, Object marker) { return selectable$default(m, selected, enabled, role, onClick, mask, marker); }
    public static androidx.compose.ui.Modifier toggleable(androidx.compose.ui.d_2 m, boolean value, boolean enabled, Object role, Function1 onValueChange) { return NodeActions.toggle(m, value, enabled, onValueChange); }
    public static androidx.compose.ui.Modifier toggleable$default(androidx.compose.ui.d_2 m, boolean value, boolean enabled, Object role, Function1 onValueChange, int mask, Object marker) { return NodeActions.toggle(m, value, (mask & 2) != 0 || enabled, onValueChange); }
    /**
     * This adds no semantics, unlike Compose, which marks the node as a selectable group.
     */
    public static androidx.compose.ui.Modifier selectableGroup(androidx.compose.ui.d_2 m) { return androidx.compose.ui.CombinedModifier.of(m, null); }
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.d_2 m) { return selectableGroup(m); }
}
