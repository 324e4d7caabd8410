// Stand-in for Compose's androidx.compose.foundation.layout.RowScopeInstance, under the name layout.RowScopeInstance.
package layout;

public interface RowScopeInstance extends q.P_2 {
    androidx.compose.foundation.layout.ScopeAll INSTANCE = new androidx.compose.foundation.layout.LayoutScopes();
    androidx.compose.foundation.layout.ScopeAll a = INSTANCE;
    androidx.compose.foundation.layout.ScopeAll b = INSTANCE;
}
