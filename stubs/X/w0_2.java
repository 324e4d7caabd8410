// Stand-in for Compose's androidx.compose.ui.graphics.ColorFilter, under the name X.w0_2.
package X;

public interface w0_2 {
}
