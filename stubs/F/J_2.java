// Stand-in for Compose's androidx.compose.runtime.DisposableEffectScope, under the name F.J_2.
package F;

public class J_2 extends app.frame.EffectScope {
}
