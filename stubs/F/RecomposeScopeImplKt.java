// Stand-in for Compose's androidx.compose.runtime.RecomposeScopeImplKt, under the name F.RecomposeScopeImplKt.
package F;

public class RecomposeScopeImplKt extends androidx.compose.runtime.RecomposeScopeImplKt {}
