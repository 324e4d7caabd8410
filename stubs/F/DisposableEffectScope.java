// Stand-in for Compose's androidx.compose.runtime.DisposableEffectScope, under the name F.DisposableEffectScope.
package F;

public class DisposableEffectScope extends androidx.compose.runtime.DisposableEffectScope {
}
