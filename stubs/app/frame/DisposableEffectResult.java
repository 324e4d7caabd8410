// Stand-in for Compose's androidx.compose.runtime.DisposableEffectResult, under the name app.frame.DisposableEffectResult.
package app.frame;

public interface DisposableEffectResult extends androidx.compose.runtime.DisposableEffectResult {
}
