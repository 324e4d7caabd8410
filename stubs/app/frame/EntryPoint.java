// Stand-in for Compose's androidx.compose.runtime.DisposableEffectResult, under the name app.frame.EntryPoint.
package app.frame;

public interface EntryPoint extends androidx.compose.runtime.DisposableEffectResult {
}
