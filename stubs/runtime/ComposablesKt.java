// Stand-in for Compose's androidx.compose.runtime.ComposablesKt, under the name runtime.ComposablesKt.
package runtime;

public class ComposablesKt extends androidx.compose.runtime.ComposablesKt {}
