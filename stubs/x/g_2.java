// Stand-in for Compose's androidx.compose.foundation.shape.RoundedCornerShapeKt, under the name x.g_2.
package x;

public class g_2 extends androidx.compose.foundation.shape.RoundedCornerShapeKt {}
