// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambdaKt, under the name composition.ComposableLambdas.
package composition;

public class ComposableLambdas extends app.lambda.ComposableLambdas {}
