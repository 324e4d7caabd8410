// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsPropertiesKt, under the name app.semantics.SemanticsProperties.
package app.semantics;

public class SemanticsProperties extends androidx.compose.ui.semantics.SemanticsPropertiesKt {}
