// Stand-in for Compose's androidx.compose.foundation.layout.PaddingKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.foundation.layout;

public class PaddingKt extends SizeKt {
    protected PaddingKt() {}
    public static androidx.compose.foundation.layout.PaddingValuesAll a(float all) { return androidx.compose.foundation.layout.PaddingValuesAll.INSTANCE; }
    public static androidx.compose.foundation.layout.PaddingValuesAll PaddingValues(float all) { return androidx.compose.foundation.layout.PaddingValuesAll.INSTANCE; }
    public static androidx.compose.foundation.layout.PaddingValuesAll b(float h, float v) { return androidx.compose.foundation.layout.PaddingValuesAll.INSTANCE; }
    public static androidx.compose.foundation.layout.PaddingValuesAll c(float s, float t, float e, float b) { return androidx.compose.foundation.layout.PaddingValuesAll.INSTANCE; }
    /** PaddingValues(horizontal, vertical) with defaults (mask bit set = that side 0). */
    public static androidx.compose.foundation.layout.PaddingValuesAll c(float h, float v, int mask, Object marker) { return b((mask & 1) != 0 ? 0f : h, (mask & 2) != 0 ? 0f : v); }
}
