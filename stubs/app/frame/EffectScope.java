// Stand-in for Compose's androidx.compose.runtime.DisposableEffectScope, under the name app.frame.EffectScope.
package app.frame;

public class EffectScope extends F.DisposableEffectScope {
}
