// Stand-in for Compose's androidx.compose.ui.semantics.Role, under the name q0.h_2.
package q0;

public interface h_2 extends app.semantics.Role {
    static androidx.compose.ui.semantics.RoleBox h(int value) { return new androidx.compose.ui.semantics.RoleBox(value); }
    static androidx.compose.ui.semantics.RoleBox box_impl(int value) { return new androidx.compose.ui.semantics.RoleBox(value); }
}
