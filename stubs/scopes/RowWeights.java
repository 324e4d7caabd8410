// Stand-in for Compose's androidx.compose.foundation.layout.RowScope, under the name scopes.RowWeights.
package scopes;

public interface RowWeights extends q.P_2 {
    static androidx.compose.ui.Modifier d(Object scope, androidx.compose.ui.d_2 modifier, float weight, boolean fill, int mask, Object marker) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    static androidx.compose.ui.Modifier c(Object scope, androidx.compose.ui.d_2 modifier, float weight, boolean fill, int mask, Object marker) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    static androidx.compose.ui.Modifier weight$default(Object scope, androidx.compose.ui.d_2 modifier, float weight, boolean fill, int mask, Object marker) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    /**
     * Weight and fill are ignored here, while Compose's RowScope.weight attaches them to the
     * modifier.
     */
    static androidx.compose.ui.Modifier weight(Object scope, androidx.compose.ui.d_2 modifier, float weight, boolean fill, int mask, Object marker) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
}
