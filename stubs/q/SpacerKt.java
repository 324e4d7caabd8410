// Stand-in for Compose's androidx.compose.foundation.layout.SpacerKt, under the name q.SpacerKt. Layouts are not measured: every measure policy is the one MeasurePolicyAll.
package q;

public class SpacerKt extends androidx.compose.foundation.layout.BoxKt {}
