// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsModifierKt, under the name app.semantics.SemanticsModifierKt. The properties are read when a run looks a node up (NodeActions).
package app.semantics;

public class SemanticsModifierKt extends androidx.compose.ui.semantics.SemanticsModifierKt {}
