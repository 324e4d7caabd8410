// Stand-in for Compose's androidx.compose.foundation.layout.ColumnKt. Layouts are not measured: every measure policy is the one MeasurePolicyAll.
package androidx.compose.foundation.layout;

public class ColumnKt extends BoxKt {}
