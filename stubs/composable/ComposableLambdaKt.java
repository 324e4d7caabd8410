// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambdaKt, under the name composable.ComposableLambdaKt.
package composable;

public class ComposableLambdaKt extends androidx.compose.runtime.internal.ComposableLambdaKt {}
