// Stand-in for Compose's androidx.compose.foundation.layout.BoxWithConstraintsKt, under the name layout.BoxWithConstraintsKt.
package layout;

public class BoxWithConstraintsKt extends androidx.compose.foundation.layout.BoxWithConstraintsKt {}
