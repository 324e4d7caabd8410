// Stand-in for Compose's androidx.compose.foundation.layout.ColumnScopeInstance, under the name column.ColumnScopeInstance.
package column;

public interface ColumnScopeInstance extends q.P_2 {
    androidx.compose.foundation.layout.ScopeAll INSTANCE = new androidx.compose.foundation.layout.LayoutScopes();
    androidx.compose.foundation.layout.ScopeAll a = INSTANCE;
    androidx.compose.foundation.layout.ScopeAll b = INSTANCE;
}
