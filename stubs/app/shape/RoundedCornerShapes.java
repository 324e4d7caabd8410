// Stand-in for Compose's androidx.compose.foundation.shape.RoundedCornerShapeKt, under the name app.shape.RoundedCornerShapes (rounded = RoundedCornerShape(size)).
package app.shape;

public class RoundedCornerShapes extends androidx.compose.foundation.shape.RoundedCornerShapeKt {
    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float size) { return RoundedCornerShape(size); }
}
