// Stand-in for Compose's androidx.compose.ui.Alignment, under the name app.ui.Alignment.
package app.ui;

public interface Alignment extends R.Alignment {}
