// Stand-in for Compose's androidx.compose.foundation.layout.ColumnKt, under the name androidx.compose.foundation.layout.e_2. Layouts are not measured: every measure policy is the one MeasurePolicyAll.
package androidx.compose.foundation.layout;

public class e_2 extends BoxKt {}
