// Stand-in for Compose's androidx.compose.foundation.lazy.LazyDslKt, under the name r.LazyDslKt.
package r;

public class LazyDslKt extends androidx.compose.foundation.lazy.LazyDslKt {}
