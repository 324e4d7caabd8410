// Stand-in for Compose's androidx.compose.ui.Alignment, under the name app.align.Alignment.
package app.align;

public interface Alignment extends R.Alignment {}
