// Stand-in for Compose's androidx.compose.foundation.lazy.grid.LazyGridStateKt, under the name s.H_2.
package s;

public class H_2 extends androidx.compose.foundation.lazy.grid.LazyGridStateKt {}
