// Stand-in for Compose's androidx.compose.runtime.MutableFloatState, under the name F.j0_2.
package F;

public interface j0_2 extends androidx.compose.runtime.MutableFloatState {
}
