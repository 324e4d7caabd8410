// Stand-in for Compose's androidx.compose.ui.graphics.GraphicsLayerModifierKt, under the name androidx.compose.ui.graphics.b_2. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.ui.graphics;

public class b_2 extends GraphicsLayerModifierKt {}
