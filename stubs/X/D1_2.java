// Stand-in for Compose's androidx.compose.ui.graphics.ImageBitmap, under the name X.D1_2.
package X;

public interface D1_2 {
}
