// Stand-in for Compose's androidx.compose.runtime.PrimitiveSnapshotStateKt.
package androidx.compose.runtime;

public final class PrimitiveSnapshotStateKt {
    private PrimitiveSnapshotStateKt() {}
    public static F.j0_2 mutableFloatStateOf(float value) { return androidx.compose.runtime.PrimitiveStates.floatState(value); }
    public static F.j0_2 a(float value) { return mutableFloatStateOf(value); }
}
