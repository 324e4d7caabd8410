// Stand-in for Compose's androidx.compose.foundation.layout.ColumnScope, under the name scopes.ColumnScope.
package scopes;

public interface ColumnScope extends q.P_2 {
    ColumnScope INSTANCE = new androidx.compose.foundation.layout.LayoutScopes();
    ColumnScope a = INSTANCE;
    ColumnScope b = INSTANCE;
}
