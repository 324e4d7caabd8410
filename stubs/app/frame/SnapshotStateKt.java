// Stand-in for Compose's androidx.compose.runtime.SnapshotStateKt, under the name app.frame.SnapshotStateKt.
package app.frame;

public class SnapshotStateKt extends androidx.compose.runtime.SnapshotStateKt {}
