// Stand-in for Compose's androidx.compose.foundation.layout.ColumnScopeInstance, under the name app.layout.ColumnScopeInstance.
package app.layout;

public interface ColumnScopeInstance extends q.P_2 {
    ColumnScopeInstance INSTANCE = new androidx.compose.foundation.layout.LayoutScopes();
    ColumnScopeInstance a = INSTANCE;
    ColumnScopeInstance b = INSTANCE;
}
