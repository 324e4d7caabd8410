// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambda, under the name N.a_2.
package N;

public interface a_2 extends androidx.compose.runtime.internal.ComposableLambda {
}
