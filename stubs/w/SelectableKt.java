// Stand-in for Compose's androidx.compose.foundation.selection.SelectableKt, under the name w.SelectableKt. A press on the node runs onClick (NodeActions).
package w;

public class SelectableKt extends androidx.compose.foundation.selection.SelectableKt {}
