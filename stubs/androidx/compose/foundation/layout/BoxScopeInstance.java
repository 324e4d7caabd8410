// Stand-in for Compose's androidx.compose.foundation.layout.BoxScopeInstance.
package androidx.compose.foundation.layout;

public interface BoxScopeInstance extends q.P_2 {
    BoxScopeInstance INSTANCE = new androidx.compose.foundation.layout.LayoutScopes();
    BoxScopeInstance a = INSTANCE;
    BoxScopeInstance b = INSTANCE;
}
