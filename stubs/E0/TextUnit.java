// Stand-in for Compose's androidx.compose.ui.unit.TextUnitKt, under the name E0.TextUnit.
package E0;

public class TextUnit extends androidx.compose.ui.unit.TextUnitKt {}
