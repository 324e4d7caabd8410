// Stand-in for Compose's androidx.compose.foundation.layout.BoxScope, under the name q.f_2.
package q;

public interface f_2 extends q.P_2 {
    /** align */
    default androidx.compose.ui.Modifier c(androidx.compose.ui.d_2 modifier, Object alignment) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    /** matchParentSize */
    default androidx.compose.ui.Modifier e(androidx.compose.ui.d_2 modifier) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
}
