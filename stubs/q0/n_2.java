// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsModifierKt, under the name q0.n_2. The properties are read when a run looks a node up (NodeActions).
package q0;

public class n_2 extends androidx.compose.ui.semantics.SemanticsModifierKt {}
