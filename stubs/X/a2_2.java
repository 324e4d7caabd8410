// Stand-in for Compose's androidx.compose.ui.graphics.Shape, under the name X.a2_2.
package X;

public interface a2_2 {
}
