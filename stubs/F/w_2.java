// Stand-in for Compose's androidx.compose.runtime.CompositionLocalKt, under the name F.w_2.
package F;

public class w_2 extends androidx.compose.runtime.CompositionLocalKt {}
