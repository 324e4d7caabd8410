// Stand-in for Compose's androidx.compose.ui.draw.DrawModifierKt, under the name androidx.compose.ui.draw.a_2. Nothing is drawn: the block is kept, never run.
package androidx.compose.ui.draw;

public class a_2 extends androidx.compose.foundation.layout.c_2 {}
