// Stand-in for Compose's androidx.compose.ui.platform.CompositionLocalsKt.
package androidx.compose.ui.platform;

public class CompositionLocalsKt extends AndroidCompositionLocals_androidKt {}
