// Stand-in for Compose's androidx.compose.ui.platform.WindowInfo, under the name androidx.compose.ui.platform.S1_2. A 400 x 800 window.
package androidx.compose.ui.platform;

public interface S1_2 {
    /** The window size in pixels, packed (IntSize). */
    default long d() { return E0.r_2.a(400, 800); }
    default long getContainerSize() { return d(); }
    default boolean isWindowFocused() { return true; }
}
