// Stand-in for Compose's androidx.compose.foundation.layout.FlowRowScopeInstance, under the name q.s_2.
package q;

public interface s_2 extends q.P_2 {
    androidx.compose.foundation.layout.ScopeAll INSTANCE = new androidx.compose.foundation.layout.LayoutScopes();
    androidx.compose.foundation.layout.ScopeAll a = INSTANCE;
    androidx.compose.foundation.layout.ScopeAll b = INSTANCE;
}
