// Stand-in for Compose's androidx.compose.foundation.lazy.LazyDslKt, under the name r.a_2.
package r;

public class a_2 extends androidx.compose.foundation.lazy.LazyDslKt {}
