// Stand-in for Compose's androidx.compose.ui.graphics.TransformOriginKt (TransformOrigin(x, y)), under the name app.graphics.TransformOriginFactory.
package app.graphics;

public final class TransformOriginFactory {
    private TransformOriginFactory() {}

    /** TransformOrigin(pivotFractionX, pivotFractionY), packed in a long as an Offset is. */
    public static long create(float pivotFractionX, float pivotFractionY) { return androidx.compose.ui.geometry.OffsetKt.a(pivotFractionX, pivotFractionY); }
}
