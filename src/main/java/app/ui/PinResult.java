package app.ui;

import app.frame.Composer;
import app.text.AnnotatedString;

/** A text with spans (the search rows' bold and highlighted titles), drawn as MmText draws its text. */
public final class PinResult {
    private PinResult() {}

    public static final void text(AnnotatedString text, androidx.compose.ui.d_2 modifier, TextStyleType type, int maxLines, int color, int overflow, Composer composer, int $changed, int $default) {
        MmComponents.text(text.toString(), modifier, type, maxLines, color, overflow, composer, $changed, $default);
    }
}
