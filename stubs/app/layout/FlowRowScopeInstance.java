// Stand-in for Compose's androidx.compose.foundation.layout.FlowRowScopeInstance, under the name app.layout.FlowRowScopeInstance.
package app.layout;

public interface FlowRowScopeInstance extends q.P_2 {
    FlowRowScopeInstance INSTANCE = new androidx.compose.foundation.layout.LayoutScopes();
    FlowRowScopeInstance a = INSTANCE;
    FlowRowScopeInstance b = INSTANCE;
}
