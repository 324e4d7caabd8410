// Stand-in for Compose's androidx.compose.foundation.selection.SelectableKt, under the name androidx.compose.foundation.selection.SelectableGroupKt. A press on the node runs onClick (NodeActions).
package androidx.compose.foundation.selection;

public class SelectableGroupKt extends SelectableKt {}
