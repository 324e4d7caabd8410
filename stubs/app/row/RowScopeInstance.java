// Stand-in for Compose's androidx.compose.foundation.layout.RowScopeInstance, under the name app.row.RowScopeInstance.
package app.row;

public interface RowScopeInstance extends q.P_2 {
    RowScopeInstance INSTANCE = new androidx.compose.foundation.layout.LayoutScopes();
    RowScopeInstance a = INSTANCE;
    RowScopeInstance b = INSTANCE;
}
