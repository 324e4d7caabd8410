// Stand-in for Compose's androidx.compose.runtime.snapshots.SnapshotStateList, under the name P.w_2.
package P;

public class w_2<T> extends androidx.compose.runtime.snapshots.SnapshotStateList<T> {
    public w_2() {}
}
