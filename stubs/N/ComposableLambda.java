// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambda, under the name N.ComposableLambda.
package N;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
