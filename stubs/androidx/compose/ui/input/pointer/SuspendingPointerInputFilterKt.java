// Stand-in for Compose's androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt. No pointer events reach this stand-in: the block is kept, never run.
package androidx.compose.ui.input.pointer;

public final class SuspendingPointerInputFilterKt extends androidx.compose.ui.ModifierLetters {
    private SuspendingPointerInputFilterKt() {}
    public static androidx.compose.ui.Modifier pointerInput(androidx.compose.ui.d_2 modifier, Object... rest) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
    public static androidx.compose.ui.Modifier pointerInput(androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function1 block) { return androidx.compose.ui.CombinedModifier.of(modifier, null); }
}
