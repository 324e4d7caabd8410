// Stand-in for Compose's androidx.compose.foundation.layout.BoxKt, under the name app.foundation.BoxKt. Layouts are not measured: every measure policy is the one MeasurePolicyAll.
package app.foundation;

public class BoxKt extends androidx.compose.foundation.layout.BoxKt {}
