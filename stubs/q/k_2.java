// Stand-in for Compose's androidx.compose.foundation.layout.ColumnScopeInstance, under the name q.k_2.
package q;

public interface k_2 extends q.P_2 {
    k_2 INSTANCE = new androidx.compose.foundation.layout.LayoutScopes();
    k_2 a = INSTANCE;
    k_2 b = INSTANCE;
}
