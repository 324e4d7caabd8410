// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsPropertiesKt, under the name semantics.SemanticsPropertiesKt.
package semantics;

public class SemanticsPropertiesKt extends androidx.compose.ui.semantics.SemanticsPropertiesKt {}
