// Stand-in for Compose's androidx.compose.foundation.layout.FlowRowScopeInstance, under the name q.s_2.
package q;

public interface s_2 extends q.P_2 {
    s_2 INSTANCE = new androidx.compose.foundation.layout.LayoutScopes();
    s_2 a = INSTANCE;
    s_2 b = INSTANCE;
}
