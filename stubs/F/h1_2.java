// Stand-in for Compose's androidx.compose.runtime.SnapshotStateKt, under the name F.h1_2.
package F;

public class h1_2 extends androidx.compose.runtime.SnapshotStateKt {}
