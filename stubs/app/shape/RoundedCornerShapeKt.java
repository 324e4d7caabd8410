// Stand-in for Compose's androidx.compose.foundation.shape.RoundedCornerShapeKt, under the name app.shape.RoundedCornerShapeKt.
package app.shape;

public class RoundedCornerShapeKt extends androidx.compose.foundation.shape.RoundedCornerShapeKt {}
