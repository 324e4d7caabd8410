// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsModifierKt, under the name semantics.SemanticsModifierKt. The properties are read when a run looks a node up (NodeActions).
package semantics;

public class SemanticsModifierKt extends androidx.compose.ui.semantics.SemanticsModifierKt {}
