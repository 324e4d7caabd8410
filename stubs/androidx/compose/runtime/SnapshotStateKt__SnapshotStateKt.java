// Stand-in for Compose's androidx.compose.runtime.SnapshotStateKt, under the name androidx.compose.runtime.SnapshotStateKt__SnapshotStateKt.
package androidx.compose.runtime;

public class SnapshotStateKt__SnapshotStateKt extends SnapshotStateKt {}
