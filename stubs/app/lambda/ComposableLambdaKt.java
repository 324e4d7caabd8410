// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambdaKt, under the name app.lambda.ComposableLambdaKt.
package app.lambda;

public class ComposableLambdaKt extends androidx.compose.runtime.internal.ComposableLambdaKt {}
