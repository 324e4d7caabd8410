// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsModifierKt, under the name q0.SemanticsModifierKt. The properties are read when a run looks a node up (NodeActions).
package q0;

public class SemanticsModifierKt extends androidx.compose.ui.semantics.SemanticsModifierKt {}
