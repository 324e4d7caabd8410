// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambdaKt, under the name lambdas.ComposableLambdaKt.
package lambdas;

public class ComposableLambdaKt extends androidx.compose.runtime.internal.ComposableLambdaKt {}
