// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambdaKt, under the name lambdas.ComposableLambdas.
package lambdas;

public class ComposableLambdas extends app.lambda.ComposableLambdas {}
