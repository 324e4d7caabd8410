// Stand-in for Compose's androidx.compose.foundation.layout.BoxKt, under the name q.d_2. Layouts are not measured: every measure policy is the one MeasurePolicyAll.
package q;

public class d_2 extends androidx.compose.foundation.layout.BoxKt {}
