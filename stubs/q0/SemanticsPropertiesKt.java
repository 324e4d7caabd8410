// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsPropertiesKt, under the name q0.SemanticsPropertiesKt.
package q0;

public class SemanticsPropertiesKt extends androidx.compose.ui.semantics.SemanticsPropertiesKt {}
