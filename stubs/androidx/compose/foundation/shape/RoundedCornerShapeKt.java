// Stand-in for Compose's androidx.compose.foundation.shape.RoundedCornerShapeKt.
package androidx.compose.foundation.shape;

public class RoundedCornerShapeKt {
    protected RoundedCornerShapeKt() {}
    public static androidx.compose.foundation.shape.RoundedCornerShape c(float size) { return new androidx.compose.foundation.shape.RoundedCornerShape(size); }
    public static androidx.compose.foundation.shape.RoundedCornerShape RoundedCornerShape(float size) { return c(size); }
    public static androidx.compose.foundation.shape.RoundedCornerShape a(float topStart, float topEnd, float bottomEnd, float bottomStart) { return new androidx.compose.foundation.shape.RoundedCornerShape(java.util.List.of(topStart, topEnd, bottomEnd, bottomStart)); }
    public static androidx.compose.foundation.shape.RoundedCornerShape d(int percent) { return new androidx.compose.foundation.shape.RoundedCornerShape(percent); }
    public static androidx.compose.foundation.shape.RoundedCornerShape e(int percent) { return d(percent); }
    public static androidx.compose.foundation.shape.RoundedCornerShape f() { return androidx.compose.foundation.shape.ShapesKotlinKt.getCircleShape(); }
    public static androidx.compose.foundation.shape.RoundedCornerShape getCircleShape() { return f(); }
}
