// Stand-in for Compose's androidx.compose.runtime.RecomposeScopeImplKt, under the name F.ChangedFlags.
package F;

public class ChangedFlags extends androidx.compose.runtime.RecomposeScopeImplKt {}
