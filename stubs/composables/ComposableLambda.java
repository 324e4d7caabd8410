// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambda, under the name composables.ComposableLambda.
package composables;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
