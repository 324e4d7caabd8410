// Stand-in for Compose's androidx.compose.ui.geometry.OffsetKt (Offset(x, y)), under the name app.geometry.OffsetFactory.
package app.geometry;

public final class OffsetFactory {
    private OffsetFactory() {}

    /** Offset(x, y), packed in a long. */
    public static long create(float x, float y) { return androidx.compose.ui.geometry.OffsetKt.a(x, y); }
}
