// Stand-in for Compose's androidx.compose.runtime.SnapshotStateKt, under the name F.StateFactory.
package F;

public class StateFactory extends androidx.compose.runtime.SnapshotStateKt {}
