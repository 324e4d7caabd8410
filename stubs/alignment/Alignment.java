// Stand-in for Compose's androidx.compose.ui.Alignment, under the name alignment.Alignment.
package alignment;

public interface Alignment extends R.Alignment {}
