// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambdaKt, under the name composables.ComposableLambdas.
package composables;

public class ComposableLambdas extends app.lambda.ComposableLambdas {}
