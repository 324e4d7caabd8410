// Stand-in for Compose's androidx.compose.ui.Modifier under its shrunk name d_2: the root of the Modifier spellings
// (androidx.compose.ui.Modifier extends it). A modifier is a list of elements; nothing is measured or drawn, but
// click, toggle, selection and semantics elements stay readable (NodeActions).
package androidx.compose.ui;

import java.util.List;

public interface d_2 {
    /** Modifier.Companion, the empty modifier. */
    interface a_2 extends d_2 {}

    androidx.compose.ui.Modifier.Companion a_5 = androidx.compose.ui.Modifier.Companion;

    /** Modifier.Node. */
    abstract class c_2 {
        public void onAttach() {}
        public void onDetach() {}
    }

    /** The elements of this modifier, outermost first (no default here: see Modifier, which implements these). */
    List<d_2> elements();

    Modifier then(d_2 other);

    Modifier e(d_2 other);
}
