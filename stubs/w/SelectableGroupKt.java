// Stand-in for Compose's androidx.compose.foundation.selection.SelectableKt, under the name w.SelectableGroupKt. A press on the node runs onClick (NodeActions).
package w;

public class SelectableGroupKt extends androidx.compose.foundation.selection.SelectableKt {}
