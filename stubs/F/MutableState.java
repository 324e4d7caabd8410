// Stand-in for Compose's androidx.compose.runtime.MutableState, under the name F.MutableState.
package F;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T>, F.State<T> {
}
