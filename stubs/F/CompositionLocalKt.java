// Stand-in for Compose's androidx.compose.runtime.CompositionLocalKt, under the name F.CompositionLocalKt.
package F;

public class CompositionLocalKt extends androidx.compose.runtime.CompositionLocalKt {}
