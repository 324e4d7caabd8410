// Stand-in for Compose's androidx.compose.ui.focus.FocusState, under the name V.n_2.
package V;

/** A focus target's state: a() is whether it has focus. */
public interface n_2 {
    boolean a();
}
