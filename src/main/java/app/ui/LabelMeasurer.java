package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures button labels in one text style and fits them to widths. Nothing is laid out in the
 * stand-in, so a label's width is its character count times the style's average glyph width.
 */
public final class LabelMeasurer {
    public final float glyphWidthPx;

    public LabelMeasurer(float glyphWidthPx) {
        this.glyphWidthPx = glyphWidthPx;
    }

    /** The width of a one-line label in pixels. */
    public final int measureWidth(String label) {
        return Math.round(label.codePointCount(0, label.length()) * glyphWidthPx);
    }

    /**
     * Fits each label to its width (same order): a label fits when it takes at most maxLines lines
     * of that width; a label that does not fit is still chosen (cut off by the button), and the
     * choice then reports that not all fitted.
     */
    public final LabelChoice chooseLabels(List allLabels, List maxWidths, int maxLines) {
        List<String> chosen = new ArrayList<>(allLabels.size());
        boolean fits = true;
        for (int i = 0; i < allLabels.size(); i++) {
            String label = (String) allLabels.get(i);
            long room = (long) ((Number) maxWidths.get(i)).intValue() * Math.max(maxLines, 1);
            if (measureWidth(label) > room) {
                fits = false;
            }
            chosen.add(label);
        }
        return new LabelChoice(chosen, fits);
    }

    /** chooseLabels with defaults: mask bit 2 means maxLines was omitted (one line). */
    public static LabelChoice chooseLabels$default(LabelMeasurer measurer, List allLabels, List maxWidths, int maxLines, int mask, Object marker) {
        return measurer.chooseLabels(allLabels, maxWidths, (mask & 4) != 0 ? 1 : maxLines);
    }
}
