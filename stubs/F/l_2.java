// Stand-in for Compose's androidx.compose.runtime.Composer under its shrunk name F.l_2 (see app.frame.Composer for
// the members).
package F;

public interface l_2 extends app.frame.Composer {
}
