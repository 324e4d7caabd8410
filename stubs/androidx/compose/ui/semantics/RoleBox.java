// Stand-in for Compose's androidx.compose.ui.semantics.Role, under the name androidx.compose.ui.semantics.RoleBox. A boxed role.
package androidx.compose.ui.semantics;

public record RoleBox(int value) implements q0.h_2, q0.Role, app.semantics.Role {
}
