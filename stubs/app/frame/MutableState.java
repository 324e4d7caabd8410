// Stand-in for Compose's androidx.compose.runtime.MutableState, under the name app.frame.MutableState.
package app.frame;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T>, app.frame.State<T> {
}
