// Stand-in for Compose's androidx.compose.ui.Alignment, under the name align.Alignment.
package align;

public interface Alignment extends R.Alignment {}
