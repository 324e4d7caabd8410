// Stand-in for Compose's androidx.compose.foundation.ClickableKt, under the name androidx.compose.foundation.d_2. A press on the node runs onClick (NodeActions).
package androidx.compose.foundation;

public class d_2 extends ClickableKt {}
