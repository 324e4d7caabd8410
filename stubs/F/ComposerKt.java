// Stand-in for Compose's androidx.compose.runtime.ComposerKt, under the name F.ComposerKt. Tracing is always off.
package F;

public class ComposerKt extends androidx.compose.runtime.ComposerKt {}
