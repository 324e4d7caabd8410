// Stand-in for Compose's androidx.compose.foundation.layout.BoxScopeInstance.
package androidx.compose.foundation.layout;

public interface BoxScopeInstance {
    BoxScopeInstance INSTANCE = new androidx.compose.foundation.layout.LayoutScopes();
    BoxScopeInstance a = INSTANCE;
    BoxScopeInstance b = INSTANCE;
}
