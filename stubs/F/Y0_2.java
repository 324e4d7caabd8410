// Stand-in for Compose's androidx.compose.runtime.SnapshotIntStateKt, under the name F.Y0_2.
package F;

public final class Y0_2 {
    private Y0_2() {}
    public static F.MutableIntState mutableIntStateOf(int value) { return androidx.compose.runtime.PrimitiveStates.intState(value); }
    public static F.MutableIntState a(int value) { return mutableIntStateOf(value); }
}
