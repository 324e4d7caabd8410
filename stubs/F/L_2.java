// Stand-in for Compose's androidx.compose.runtime.EffectsKt, under the name F.L_2.
package F;

public class L_2 extends androidx.compose.runtime.EffectsKt {}
