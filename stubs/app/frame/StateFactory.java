// Stand-in for Compose's androidx.compose.runtime.SnapshotStateKt, under the name app.frame.StateFactory.
package app.frame;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class StateFactory {
    private StateFactory() {}
    /**
     * The mask is ignored; Compose would then supply its default policy.
     */
    public static <T> SnapshotMutableStateImpl<T> mutableStateOf$default(T v, Object policy, int mask, Object marker) { return F.h1_2.mutableStateOf(v, policy); }
    public static <T> SnapshotMutableStateImpl<T> create(T v, Object policy, int mask, Object marker) { return F.h1_2.mutableStateOf(v, policy); }
}
