// Stand-in for Compose's androidx.compose.foundation.shape.RoundedCornerShapeKt, under the name x.RoundedCornerShapeKt.
package x;

public class RoundedCornerShapeKt extends androidx.compose.foundation.shape.RoundedCornerShapeKt {}
