// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsPropertiesKt, under the name app.semantics.SemanticsPropertiesKt.
package app.semantics;

public class SemanticsPropertiesKt extends androidx.compose.ui.semantics.SemanticsPropertiesKt {}
