// Stand-in for Compose's androidx.compose.foundation.layout.RowKt, under the name androidx.compose.foundation.layout.o_2. Layouts are not measured: every measure policy is the one MeasurePolicyAll.
package androidx.compose.foundation.layout;

public class o_2 extends BoxKt {}
