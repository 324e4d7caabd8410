// Stand-in for Compose's androidx.compose.foundation.layout.BoxKt, under the name box.BoxKt. Layouts are not measured: every measure policy is the one MeasurePolicyAll.
package box;

public class BoxKt extends androidx.compose.foundation.layout.BoxKt {}
