// Stand-in for Compose's androidx.compose.foundation.lazy.LazyListStateKt, under the name r.z_2.
package r;

public class z_2 extends androidx.compose.foundation.lazy.LazyListStateKt {}
