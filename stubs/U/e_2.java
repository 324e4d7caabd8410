// Stand-in for Compose's androidx.compose.ui.draw.CacheDrawScope, under the name U.e_2.
package U;

/** The receiver of drawWithCache: density conversions, and d(block) (onDrawBehind) that keeps the draw block. */
public interface e_2 extends androidx.compose.ui.unit.Density {
    /** size: 0 x 0, as nothing is measured. */
    default long b() {
        return 0L;
    }

    default i_2 d(kotlin.jvm.functions.Function1 onDrawBehind) {
        return new i_2(onDrawBehind);
    }
}
