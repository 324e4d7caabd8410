// Stand-in for Compose's androidx.compose.runtime.snapshots.SnapshotStateMap, under the name P.SnapshotStateMap.
package P;

public class SnapshotStateMap<K, V> extends androidx.compose.runtime.snapshots.SnapshotStateMap<K, V> {
    public SnapshotStateMap() {}
}
