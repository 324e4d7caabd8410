// Stand-in for Compose's androidx.compose.foundation.layout.BoxWithConstraintsKt, under the name box.BoxWithConstraintsKt.
package box;

public class BoxWithConstraintsKt extends androidx.compose.foundation.layout.BoxWithConstraintsKt {}
