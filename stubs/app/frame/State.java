// Stand-in for Compose's androidx.compose.runtime.State, under the name app.frame.State.
package app.frame;

public interface State<T> extends androidx.compose.runtime.State<T> {
}
