package app.mediapicker.model;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPickerUtils {
    private MediaPickerUtils() {
    }

    /**
     * Only the plain Select style is adjusted: it becomes Preview when previews come first, and
     * CompleteSelection when a single item is picked.
     */
    public static SelectionStyle adjustMode(SelectionStyle style, boolean previewFirst, boolean single) {
        Intrinsics.checkNotNullParameter(style, "style");
        if (style != SelectionStyle.Select) {
            return style;
        }
        if (previewFirst) {
            return SelectionStyle.Preview;
        }
        return single ? SelectionStyle.CompleteSelection : SelectionStyle.Select;
    }
}
