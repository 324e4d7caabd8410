// Stand-in for Compose's androidx.compose.foundation.layout.RowKt. Layouts are not measured: every measure policy is the one MeasurePolicyAll.
package androidx.compose.foundation.layout;

public class RowKt extends BoxKt {}
