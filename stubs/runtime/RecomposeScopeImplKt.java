// Stand-in for Compose's androidx.compose.runtime.RecomposeScopeImplKt, under the name runtime.RecomposeScopeImplKt.
package runtime;

public class RecomposeScopeImplKt extends androidx.compose.runtime.RecomposeScopeImplKt {}
