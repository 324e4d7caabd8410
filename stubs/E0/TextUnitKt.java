// Stand-in for Compose's androidx.compose.ui.unit.TextUnitKt, under the name E0.TextUnitKt.
package E0;

public class TextUnitKt extends androidx.compose.ui.unit.TextUnitKt {}
