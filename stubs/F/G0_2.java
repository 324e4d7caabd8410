// Stand-in for Compose's androidx.compose.runtime.RecomposeScopeImplKt, under the name F.G0_2.
package F;

public class G0_2 extends androidx.compose.runtime.RecomposeScopeImplKt {}
