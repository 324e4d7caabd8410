// Stand-in for Compose's androidx.compose.foundation.layout.BoxWithConstraintsKt, under the name q.g_2.
package q;

public class g_2 extends androidx.compose.foundation.layout.BoxWithConstraintsKt {}
