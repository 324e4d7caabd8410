// Stand-in for Compose's androidx.compose.ui.unit.TextUnitKt, under the name units.TextUnits.
package units;

public class TextUnits extends androidx.compose.ui.unit.TextUnitKt {}
