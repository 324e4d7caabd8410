// Stand-in for Compose's androidx.compose.ui.text.style.TextOverflow, under the name app.text.TextOverflow.
package app.text;

public class TextOverflow extends D0.TextOverflow {}
