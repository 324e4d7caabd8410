// Stand-in for Compose's androidx.compose.foundation.layout.SpacerKt, under the name q.U_2. Layouts are not measured: every measure policy is the one MeasurePolicyAll.
package q;

public class U_2 extends androidx.compose.foundation.layout.BoxKt {}
