// Stand-in for Compose's androidx.compose.runtime.MutableFloatState, under the name F.k0_2.
package F;

public interface k0_2 extends androidx.compose.runtime.MutableFloatState {
}
