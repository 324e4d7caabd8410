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
        private kotlinx.coroutines.CoroutineScope scope;
        public void onAttach() {}
        public void onDetach() {}
        /** isAttached: nodes of this stand-in are never attached to a layout. */
        public final boolean K1() { return false; }
        /** coroutineScope: coroutines of the node run on the main looper. */
        public final kotlinx.coroutines.CoroutineScope D1() {
            if (scope == null) scope = androidx.compose.runtime.Effects.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, null);
            return scope;
        }
        /** delegate (DelegatingNode): the node is kept as it is. */
        protected final <T extends c_2> T d2(T node) { return node; }
    }

    /** The elements of this modifier, outermost first (no default here: see Modifier, which implements these). */
    List<d_2> elements();

    Modifier then(d_2 other);

    Modifier e(d_2 other);
}
