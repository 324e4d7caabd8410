// Stand-in for Compose's androidx.compose.ui.layout.ContentScale, under the name j0.f_2.
package j0;

public interface f_2 {
}
