// Stand-in for Compose's androidx.compose.ui.Alignment, under the name app.alignment.Alignment.
package app.alignment;

public interface Alignment extends R.Alignment {}
