// Stand-in for Compose's androidx.compose.foundation.layout.RowScopeInstance, under the name app.scope.RowScopeInstance.
package app.scope;

public interface RowScopeInstance {
    RowScopeInstance INSTANCE = new androidx.compose.foundation.layout.LayoutScopes();
    RowScopeInstance a = INSTANCE;
    RowScopeInstance b = INSTANCE;
}
