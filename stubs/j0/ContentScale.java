// Stand-in for Compose's androidx.compose.ui.layout.ContentScale, under the name j0.ContentScale.
package j0;

public interface ContentScale extends j0.f_2 {
}
