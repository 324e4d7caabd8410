// Stand-in for Compose's androidx.compose.runtime.DisposableEffectResult, under the name F.I_2.
package F;

public interface I_2 extends androidx.compose.runtime.DisposableEffectResult {
}
