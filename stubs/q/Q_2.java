// Stand-in for Compose's androidx.compose.foundation.layout.RowScopeInstance, under the name q.Q_2.
package q;

public interface Q_2 extends q.P_2 {
    Q_2 INSTANCE = new androidx.compose.foundation.layout.LayoutScopes();
    Q_2 a = INSTANCE;
    Q_2 b = INSTANCE;
}
