// Stand-in for Compose's androidx.compose.runtime.EffectsKt, under the name F.ComposeCoroutineUtils.
package F;

public class ComposeCoroutineUtils extends androidx.compose.runtime.EffectsKt {}
