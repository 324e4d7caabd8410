// Stand-in for Compose's androidx.compose.runtime.SnapshotStateKt, under the name F.SnapshotStateKt.
package F;

public class SnapshotStateKt extends androidx.compose.runtime.SnapshotStateKt {}
