// Stand-in for Compose's androidx.compose.runtime.ComposablesKt, under the name F.ComposablesKt.
package F;

public class ComposablesKt extends androidx.compose.runtime.ComposablesKt {}
