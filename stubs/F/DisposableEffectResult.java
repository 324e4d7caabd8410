// Stand-in for Compose's androidx.compose.runtime.DisposableEffectResult, under the name F.DisposableEffectResult.
package F;

public interface DisposableEffectResult extends androidx.compose.runtime.DisposableEffectResult {
}
