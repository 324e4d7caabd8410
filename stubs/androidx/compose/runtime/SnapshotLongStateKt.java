// Stand-in for Compose's androidx.compose.runtime.SnapshotLongStateKt.
package androidx.compose.runtime;

public final class SnapshotLongStateKt {
    private SnapshotLongStateKt() {}
    public static MutableLongState mutableLongStateOf(long value) { return PrimitiveStates.longState(value); }
}
