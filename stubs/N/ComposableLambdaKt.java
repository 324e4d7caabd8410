// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambdaKt, under the name N.ComposableLambdaKt.
package N;

public class ComposableLambdaKt extends androidx.compose.runtime.internal.ComposableLambdaKt {}
