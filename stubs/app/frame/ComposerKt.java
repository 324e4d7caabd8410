// Stand-in for Compose's androidx.compose.runtime.ComposerKt, under the name app.frame.ComposerKt. Tracing is always off.
package app.frame;

public class ComposerKt extends androidx.compose.runtime.ComposerKt {}
