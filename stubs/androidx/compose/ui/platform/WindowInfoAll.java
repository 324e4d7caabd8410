// Stand-in for Compose's androidx.compose.ui.platform.WindowInfo, under the name androidx.compose.ui.platform.WindowInfoAll.
package androidx.compose.ui.platform;

public final class WindowInfoAll implements S1_2 {
    public static final F.C0_2<S1_2> LOCAL = new F.C0_2<>(WindowInfoAll::new);
}
