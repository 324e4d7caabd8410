// Stand-in for Compose's androidx.compose.runtime.internal.ComposableLambdaKt, under the name N.c_2.
package N;

public class c_2 extends androidx.compose.runtime.internal.ComposableLambdaKt {}
