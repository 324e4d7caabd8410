// Stand-in for Compose's androidx.compose.ui.focus.FocusRequester, under the name androidx.compose.ui.focus.h_2.
package androidx.compose.ui.focus;

public class h_2 {
    public h_2() {}
    /** Nothing takes focus here. */
    public final void e() {}
    public final void requestFocus() {}
    public final boolean d() { return false; }
    public final void freeFocus() {}
}
