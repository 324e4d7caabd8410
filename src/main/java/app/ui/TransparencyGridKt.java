/*
 * Adds a checkerboard background to a Modifier through a cache lambda. transparencyGrid creates
 * the lambda once and stores it in the composer. buildGridCache converts the cell size to pixels
 * when the cache is built, and drawGrid fills the background and then every second cell on each
 * draw.
 */
package app.ui;

import F.l_2;

import W.g_2;

import X.x0_2;

import Z.f_2;

public abstract class TransparencyGridKt {
    /**
     * Draws a checkerboard of 16 dp cells over a background color behind the modified content.
     */
    // The same for a caller that holds its composer under another spelling.
    public static final androidx.compose.ui.Modifier transparencyGrid(androidx.compose.ui.Modifier $this$transparencyGrid, app.frame.Composer $composer, int $changed) {
        return transparencyGrid($this$transparencyGrid, (l_2) $composer, $changed);
    }

    public static final androidx.compose.ui.Modifier transparencyGrid(androidx.compose.ui.Modifier $this$transparencyGrid, l_2 $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$transparencyGrid, "<this>");
        // The outer e call here is closed by the last P before the return, and the inner one is
        // closed right after the cache lookup, so the two pairs must stay nested.
        $composer.e(-1578517083);
        if (F.o_2.I()) {
            F.o_2.U(-1578517083, $changed, -1, "com.drarinex.fire.ui.mmTransparencyGrid (MmTransparencyGrid.kt:12)");
        }

        float cellSize = E0.h_2.B(16);
        long backgroundColor = x0_2.b(-1);
        long checkerColor = x0_2.b(-1644822);
        $composer.e(681580986);
        Object cached = $composer.g();
        // The lambda is built only when $composer.g() returns the l_2.a.a() marker, and it is then
        // stored with K. Later passes reuse it together with the colors and cell size it captured
        // on the first pass.
        if (cached == l_2.a.a()) {
            cached = (kotlin.jvm.functions.Function1) scope -> buildGridCache(cellSize, backgroundColor, checkerColor, (U.e_2)scope);
            $composer.K(cached);
        }

        kotlin.jvm.functions.Function1 onBuildDrawCache = (kotlin.jvm.functions.Function1)cached;
        $composer.P();
        $this$transparencyGrid = androidx.compose.ui.draw.a_2.c($this$transparencyGrid, onBuildDrawCache);
        if (F.o_2.I()) {
            F.o_2.T();
        }

        $composer.P();
        return $this$transparencyGrid;
    }

    public static final U.i_2 buildGridCache(float cellSize, long backgroundColor, long checkerColor, U.e_2 $this$drawWithCache) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$drawWithCache, "$this$drawWithCache");
        // Cell size in pixels, at least one so the grid loops always advance.
        float cellPx = kotlin.ranges.RangesKt.coerceAtLeast($this$drawWithCache.I0(cellSize), 1.0F);
        // cellPx is worked out once per cache build and captured by the drawing lambda, so it is
        // not recomputed on every draw.
        return $this$drawWithCache.d(scope -> drawGrid(backgroundColor, checkerColor, cellPx, (f_2)scope));
    }

    public static final kotlin.Unit drawGrid(long backgroundColor, long checkerColor, float cellPx, f_2 $this$onDrawBehind) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$onDrawBehind, "$this$onDrawBehind");
        f_2.U($this$onDrawBehind, backgroundColor, 0L, 0L, 0.0F, null, null, 0, 126, null);
        // Fill every other cell to draw a checkerboard, clipping the last row and column to the bounds.
        int row = 0;
        for (float y = 0.0F; y < W.l_2.g($this$onDrawBehind.b()); y += cellPx) {
            int column = 0;
            for (float x = 0.0F; x < W.l_2.i($this$onDrawBehind.b()); x += cellPx) {
                // Cells where row + column is even are filled. Example with 40 × 20 pixel bounds
                // and cellPx 16: the drawn cells are (0,0) at 16 × 16, (32,0) cut to 8 × 16 and
                // (16,16) cut to 16 × 4.
                if ((row + column) % 2 == 0) {
                    f_2.U($this$onDrawBehind, checkerColor, g_2.a(x, y),
                            W.m_2.a(kotlin.ranges.RangesKt.coerceAtMost(cellPx, W.l_2.i($this$onDrawBehind.b()) - x),
                            kotlin.ranges.RangesKt.coerceAtMost(cellPx, W.l_2.g($this$onDrawBehind.b()) - y)), 0.0F, null, null, 0, 120, null);
                }

                ++column;
            }

            ++row;
        }

        return kotlin.Unit.INSTANCE;
    }
}
