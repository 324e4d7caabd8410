// Stand-in for Compose's androidx.compose.foundation.layout.BoxKt (rememberBoxMeasurePolicy), under the name app.box.BoxLayout.
package app.box;

public final class BoxLayout {
    private BoxLayout() {}

    public static androidx.compose.ui.layout.MeasurePolicyAll rememberMeasurePolicy(Object alignment, boolean propagateMinConstraints, app.frame.Composer composer, int changed) {
        return androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }
}
