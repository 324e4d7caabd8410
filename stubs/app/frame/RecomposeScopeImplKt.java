// Stand-in for Compose's androidx.compose.runtime.RecomposeScopeImplKt, under the name app.frame.RecomposeScopeImplKt.
package app.frame;

public class RecomposeScopeImplKt extends androidx.compose.runtime.RecomposeScopeImplKt {}
