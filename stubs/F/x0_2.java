// Stand-in for Compose's androidx.compose.runtime.PrimitiveSnapshotStateKt, under the name F.x0_2.
package F;

public final class x0_2 {
    private x0_2() {}
    public static F.j0_2 mutableFloatStateOf(float value) { return androidx.compose.runtime.PrimitiveStates.floatState(value); }
    public static F.j0_2 a(float value) { return mutableFloatStateOf(value); }
}
