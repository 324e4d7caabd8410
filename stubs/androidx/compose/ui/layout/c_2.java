// Stand-in for Compose's androidx.compose.ui.layout.OnGloballyPositionedModifierKt, under the name androidx.compose.ui.layout.c_2. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.ui.layout;

public final class c_2 extends androidx.compose.ui.ModifierLetters {}
