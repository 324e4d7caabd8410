// Stand-in for Compose's androidx.compose.ui.graphics.SolidColor, under the name X.b2_2.
package X;

public interface b2_2 {
}
