// Stand-in for Compose's androidx.compose.runtime.State, under the name F.State.
package F;

public interface State<T> extends androidx.compose.runtime.State<T> {
}
