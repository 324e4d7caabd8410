// Stand-in for Compose's androidx.compose.foundation.lazy.grid.LazyGridDslKt, under the name s.h_2.
package s;

public class h_2 extends androidx.compose.foundation.lazy.grid.LazyGridDslKt {}
