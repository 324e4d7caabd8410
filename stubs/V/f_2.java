// Stand-in for Compose's androidx.compose.ui.focus.FocusManager, under the name V.f_2.
package V;

public interface f_2 {
    static void a(f_2 manager, boolean force, int mask, Object marker) {}
}
