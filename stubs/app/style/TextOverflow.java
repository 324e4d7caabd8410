// Stand-in for Compose's androidx.compose.ui.text.style.TextOverflow, under the name app.style.TextOverflow.
package app.style;

public class TextOverflow extends D0.TextOverflow {}
