// Stand-in for Compose's androidx.compose.runtime.EffectsKt, under the name F.EffectsKt.
package F;

public class EffectsKt extends androidx.compose.runtime.EffectsKt {}
