// Stand-in for Compose's androidx.compose.runtime.ComposerKt, under the name F.o_2. Tracing is always off.
package F;

public class o_2 extends androidx.compose.runtime.ComposerKt {}
