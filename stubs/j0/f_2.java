// Stand-in for Compose's androidx.compose.ui.layout.ContentScale, under the name j0.f_2.
package j0;

/** ContentScale: kept, never applied (scale 1). */
public interface f_2 {
    /**
     * The scale factor is always 1 by 1, whatever the source and destination sizes, while
     * Compose's scales compute it from them.
     */
    default long a(long srcSize, long dstSize) { return W.f_2.a(1f, 1f); }
    class a_2 {
        /**
         * Every named scale returns this one shared object, so Crop, Fit, FillBounds and Inside
         * are the same instance and compare equal, unlike Compose.
         */
        private static final androidx.compose.ui.layout.ContentScaleAll ONE = new androidx.compose.ui.layout.ContentScaleAll();
        public androidx.compose.ui.layout.ContentScaleAll a() { return ONE; }
        public androidx.compose.ui.layout.ContentScaleAll b() { return ONE; }
        public androidx.compose.ui.layout.ContentScaleAll c() { return ONE; }
        public androidx.compose.ui.layout.ContentScaleAll d() { return ONE; }
        public androidx.compose.ui.layout.ContentScaleAll e() { return ONE; }
        public androidx.compose.ui.layout.ContentScaleAll f() { return ONE; }
        public androidx.compose.ui.layout.ContentScaleAll g() { return ONE; }
        public androidx.compose.ui.layout.ContentScaleAll getCrop() { return ONE; }
        public androidx.compose.ui.layout.ContentScaleAll getFit() { return ONE; }
        public androidx.compose.ui.layout.ContentScaleAll getFillBounds() { return ONE; }
        public androidx.compose.ui.layout.ContentScaleAll getInside() { return ONE; }
    }
    final class Companion extends a_2 {}
    Companion Companion = new Companion();
    Companion a = Companion;
}
