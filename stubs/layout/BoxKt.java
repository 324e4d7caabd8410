// Stand-in for Compose's androidx.compose.foundation.layout.BoxKt, under the name layout.BoxKt. Layouts are not measured: every measure policy is the one MeasurePolicyAll.
package layout;

public class BoxKt extends androidx.compose.foundation.layout.BoxKt {}
