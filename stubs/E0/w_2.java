// Stand-in for Compose's androidx.compose.ui.unit.TextUnitKt, under the name E0.w_2.
package E0;

public class w_2 extends androidx.compose.ui.unit.TextUnitKt {}
