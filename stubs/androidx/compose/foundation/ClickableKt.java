// Stand-in for Compose's androidx.compose.foundation.ClickableKt. A press on the node runs onClick (NodeActions).
package androidx.compose.foundation;

import androidx.compose.ui.NodeActions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** clickable(modifier, enabled, onClickLabel, role, onClick) and its $default form (mask bit 1: enabled left out). */
public class ClickableKt {
    protected ClickableKt() {}
    public static androidx.compose.ui.Modifier clickable(androidx.compose.ui.d_2 m, boolean enabled, String label, Object role, Function0 onClick) { return NodeActions.click(m, enabled, onClick); }
    /**
     * Mask bit 1 means enabled was left out, so it falls back to Compose's default of true.
     */
    public static androidx.compose.ui.Modifier clickable$default(androidx.compose.ui.d_2 m, boolean enabled, String label, Object role, Function0 onClick, int mask, Object marker) { return NodeActions.click(m, (mask & 1) != 0 || enabled, onClick); }
    public static androidx.compose.ui.Modifier clickable(androidx.compose.ui.d_2 m, Object interaction, Object indication, boolean enabled, String label, Object role, Function0 onClick) { return NodeActions.click(m, enabled, onClick); }
    /**
     * Here enabled is the third parameter after the receiver, so its default bit is 4 (interaction
     * is 1, indication is 2).
     */
    public static androidx.compose.ui.Modifier clickable$default(androidx.compose.ui.d_2 m, Object interaction, Object indication, boolean enabled, String label, Object role, Function0 onClick, int mask, Object marker) { return NodeActions.click(m, (mask & 4) != 0 || enabled, onClick); }
    public static androidx.compose.ui.Modifier d(androidx.compose.ui.d_2 m, boolean enabled, String label, Object role, Function0 onClick) { return clickable(m, enabled, label, role, onClick); }
    public static androidx.compose.ui.Modifier e(androidx.compose.ui.d_2 m, boolean enabled, String label, Object role, Function0 onClick, int mask, Object marker) { return clickable$default(m, enabled, label, role, onClick, mask, marker); }
    public static androidx.compose.ui.Modifier b(androidx.compose.ui.d_2 m, Object interaction, Object indication, boolean enabled, String label, Object role, Function0 onClick) { return clickable(m, interaction, indication, enabled, label, role, onClick); }
    public static androidx.compose.ui.Modifier c(androidx.compose.ui.d_2 m, Object interaction, Object indication, boolean enabled, String label, Object role, Function0 onClick, int mask, Object marker) { return clickable$default(m, interaction, indication, enabled, label, role, onClick, mask, marker); }
    public static androidx.compose.ui.Modifier combinedClickable(androidx.compose.ui.d_2 m, boolean enabled, String label, Object role, String longLabel, Function0 onLongClick, Function0 onDoubleClick, Function0 onClick) { return NodeActions.click(m, enabled, onClick); }
    /**
     * Only onClick is wired: onLongClick and onDoubleClick are never run, where Compose fires them
     * on a long press and a double tap.
     */
    public static androidx.compose.ui.Modifier combinedClickable$default(androidx.compose.ui.d_2 m, boolean enabled, String label, Object role, String longLabel, Function0 onLongClick, Function0 onDoubleClick, Function0 onClick, int mask, Object marker) { return NodeActions.click(m, (mask & 1) != 0 || enabled, onClick); }
}
