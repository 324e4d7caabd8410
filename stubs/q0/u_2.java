// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsPropertiesKt, under the name q0.u_2.
package q0;

public class u_2 extends androidx.compose.ui.semantics.SemanticsPropertiesKt {}
