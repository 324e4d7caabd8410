// Stand-in for Compose's androidx.compose.ui.draw.ClipKt, under the name app.draw.Clips.
package app.draw;

public class Clips extends androidx.compose.ui.draw.ClipKt {}
