// Stand-in for Compose's androidx.compose.ui.text.style.TextOverflow, under the name app.textstyle.TextOverflow.
package app.textstyle;

public class TextOverflow extends D0.TextOverflow {}
