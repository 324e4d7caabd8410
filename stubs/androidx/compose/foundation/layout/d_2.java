// Stand-in for Compose's androidx.compose.foundation.layout.BoxScopeInstance, under the name androidx.compose.foundation.layout.d_2.
package androidx.compose.foundation.layout;

public interface d_2 extends q.P_2 {
    d_2 INSTANCE = new androidx.compose.foundation.layout.LayoutScopes();
    d_2 a = INSTANCE;
    d_2 b = INSTANCE;
}
