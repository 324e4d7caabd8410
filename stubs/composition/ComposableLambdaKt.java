// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambdaKt, under the name composition.ComposableLambdaKt.
package composition;

public class ComposableLambdaKt extends androidx.compose.runtime.internal.ComposableLambdaKt {}
