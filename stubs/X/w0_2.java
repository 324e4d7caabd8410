// Stand-in for Compose's androidx.compose.ui.graphics.ColorFilter, under the name X.w0_2.
package X;

/**
 * Filters here ignore color and blend mode.
 */
public interface w0_2 {
    final class Companion {
        public ColorFilterBox a(long color, int blendMode) { return new ColorFilterBox(); }
        public ColorFilterBox b(long color, int blendMode, int mask, Object marker) { return new ColorFilterBox(); }
    }
    final class ColorFilterBox implements w0_2 {}
    Companion b = new Companion();
}
