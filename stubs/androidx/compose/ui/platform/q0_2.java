// Stand-in for Compose's androidx.compose.ui.platform.CompositionLocalsKt, under the name androidx.compose.ui.platform.q0_2.
package androidx.compose.ui.platform;

public class q0_2 extends AndroidCompositionLocals_androidKt {}
