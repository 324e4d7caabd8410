// Stand-in for Compose's androidx.compose.foundation.layout.BoxKt, under the name app.layout.BoxLayouts. Layouts are not measured: every measure policy is the one MeasurePolicyAll.
package app.layout;

public class BoxLayouts extends androidx.compose.foundation.layout.BoxKt {}
