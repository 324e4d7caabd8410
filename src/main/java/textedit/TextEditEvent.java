/*
 * Holds the look of one text as plain mutable fields that the panels set and the view reads. The
 * second set of getters gives the view the same values under its own names, and some of those
 * answer fixed values instead of stored ones.
 */
package textedit;

import android.graphics.Color;

/**
 * One text of the text panels: what it says and how it looks. The edit dialog's panels write it
 * and the text view shows it. Sizes and spacings are in pixels, opacities in percent; the
 * constants are the panels' starting values.
 */
public class TextEditEvent {
    /**
     * These are the panels' starting values. Only PERCENT_KEY and BG_OPACITY_KEY seed fields here;
     * the stored size starts at 72, not SIZE_KEY.
     */
    public static final int SIZE_KEY = 24;
    public static final int PERCENT_KEY = 100;
    public static final int SPACING_KEY = 1;
    public static final int STROKE_SPACING_KEY = 0;
    public static final int BG_OPACITY_KEY = 100;

    /**
     * The text starts empty, so a fresh event draws nothing until setText is called.
     */
    private String text = "";
    private int textColor = Color.WHITE;
    private int size = 72;
    /**
     * The shadow starts fully opaque (100 percent) and black.
     */
    private int shadowOpacity = PERCENT_KEY;
    private int shadowColor = Color.BLACK;
    private int spacing = 0;
    private int strokeWidth = 0;
    private int strokeSpacing = 0;
    private int strokeColor = Color.BLACK;
    private int bgOpacity = BG_OPACITY_KEY;
    /**
     * The background starts transparent, so its 100 percent opacity shows nothing until a colour
     * is set.
     */
    private int bgColor = Color.TRANSPARENT;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public int getShadowOpacity() { return shadowOpacity; }
    public void setShadowOpacity(int shadowOpacity) { this.shadowOpacity = shadowOpacity; }
    public int getShadowColor() { return shadowColor; }
    public void setShadowColor(int shadowColor) { this.shadowColor = shadowColor; }
    public int getSpacing() { return spacing; }
    public void setSpacing(int spacing) { this.spacing = spacing; }
    public int getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(int strokeWidth) { this.strokeWidth = strokeWidth; }
    public int getStrokeSpacing() { return strokeSpacing; }
    public void setStrokeSpacing(int strokeSpacing) { this.strokeSpacing = strokeSpacing; }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int strokeColor) { this.strokeColor = strokeColor; }
    public int getBgOpacity() { return bgOpacity; }
    public void setBgOpacity(int bgOpacity) { this.bgOpacity = bgOpacity; }
    public int getBgColor() { return bgColor; }
    public void setBgColor(int bgColor) { this.bgColor = bgColor; }

    // The text view reads the same values under these names.
    public int getTextSize() { return size; }
    /**
     * The view always gets full text opacity (100) whatever the panels hold, because no text
     * opacity is stored.
     */
    public int getTextAlpha() { return PERCENT_KEY; }
    /**
     * Bold width is not stored either: the view always gets 0.
     */
    public int getTextBoldWidth() { return 0; }
    /**
     * These forward the stored background and stroke values unchanged, so a panel change reaches
     * the view through either getter.
     */
    public int getTextBgColor() { return bgColor; }
    public int getTextBgAlpha() { return bgOpacity; }
    public int getTextStrokeWidth() { return strokeWidth; }
    public int getTextStrokeColor() { return strokeColor; }
    /**
     * Stroke opacity is fixed at 100 in the same way as text opacity.
     */
    public int getTextStrokeAlpha() { return PERCENT_KEY; }
}
