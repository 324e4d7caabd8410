// Stand-in for Compose's androidx.compose.runtime.ComposablesKt, under the name F.i_2.
package F;

public class i_2 extends androidx.compose.runtime.ComposablesKt {}
