// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsModifierKt, under the name app.semantics.SemanticsModifiers. The properties are read when a run looks a node up (NodeActions).
package app.semantics;

public class SemanticsModifiers extends androidx.compose.ui.semantics.SemanticsModifierKt {}
