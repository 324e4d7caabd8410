// Stand-in for Compose's androidx.compose.foundation.layout.RowScopeInstance and the other scope instances, under the name androidx.compose.foundation.layout.LayoutScopes. Stateless: every layout hands its content one of these.
package androidx.compose.foundation.layout;

public final class LayoutScopes implements ScopeAll {
    public static final LayoutScopes INSTANCE = new LayoutScopes();
}
