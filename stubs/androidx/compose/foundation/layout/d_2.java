// Stand-in for Compose's androidx.compose.foundation.layout.BoxScopeInstance, under the name androidx.compose.foundation.layout.d_2.
package androidx.compose.foundation.layout;

public interface d_2 extends q.P_2 {
    androidx.compose.foundation.layout.ScopeAll INSTANCE = new androidx.compose.foundation.layout.LayoutScopes();
    androidx.compose.foundation.layout.ScopeAll a = INSTANCE;
    androidx.compose.foundation.layout.ScopeAll b = INSTANCE;
}
