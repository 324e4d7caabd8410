// Stand-in for Compose's androidx.compose.runtime.SnapshotIntStateKt.
package androidx.compose.runtime;

public final class SnapshotIntStateKt {
    private SnapshotIntStateKt() {}
    public static F.MutableIntState mutableIntStateOf(int value) { return androidx.compose.runtime.PrimitiveStates.intState(value); }
    public static F.MutableIntState a(int value) { return mutableIntStateOf(value); }
}
