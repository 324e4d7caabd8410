// Stand-in for Compose's androidx.compose.runtime.LongState, under the name app.frame.LongState.
package app.frame;

public interface LongState extends androidx.compose.runtime.LongState {
}
