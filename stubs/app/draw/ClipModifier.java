// Stand-in for Compose's androidx.compose.ui.draw.ClipKt (Modifier.clip(shape)), under the name app.draw.ClipModifier. Nothing is drawn, so it leaves the modifier as it is.
package app.draw;

public class ClipModifier extends androidx.compose.ui.draw.ClipKt {}
