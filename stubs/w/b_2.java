// Stand-in for Compose's androidx.compose.foundation.selection.SelectableKt, under the name w.b_2. A press on the node runs onClick (NodeActions).
package w;

public class b_2 extends androidx.compose.foundation.selection.SelectableKt {}
