// Stand-in for Compose's androidx.compose.foundation.layout.RowScope, under the name q.P_2.
package q;

public interface P_2 {
    static androidx.compose.ui.Modifier d(Object scope, androidx.compose.ui.d_2 modifier, float weight, boolean fill, int mask, Object marker) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    static androidx.compose.ui.Modifier c(Object scope, androidx.compose.ui.d_2 modifier, float weight, boolean fill, int mask, Object marker) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    static androidx.compose.ui.Modifier weight$default(Object scope, androidx.compose.ui.d_2 modifier, float weight, boolean fill, int mask, Object marker) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    static androidx.compose.ui.Modifier weight(Object scope, androidx.compose.ui.d_2 modifier, float weight, boolean fill, int mask, Object marker) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    /**
     * Weight, fill and alignment are ignored with no check, whereas Compose's RowScope throws
     * unless weight is above zero.
     */
    default androidx.compose.ui.Modifier a(androidx.compose.ui.d_2 modifier, float weight, boolean fill) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    default androidx.compose.ui.Modifier a(androidx.compose.ui.d_2 modifier) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    default androidx.compose.ui.Modifier align(androidx.compose.ui.d_2 modifier, Object alignment) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
}
