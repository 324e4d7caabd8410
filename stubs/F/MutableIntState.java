// Stand-in for Compose's androidx.compose.runtime.MutableIntState, under the name F.MutableIntState.
package F;

public interface MutableIntState extends androidx.compose.runtime.MutableIntState {
}
