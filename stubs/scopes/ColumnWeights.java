// Stand-in for Compose's androidx.compose.foundation.layout.ColumnScope, under the name scopes.ColumnWeights.
package scopes;

public final class ColumnWeights {
    private ColumnWeights() {}
    public static androidx.compose.ui.Modifier weight(Object scope, androidx.compose.ui.d_2 m, float w, boolean fill, int mask, Object marker) { return androidx.compose.ui.CombinedModifier.of(m, null); }
}
