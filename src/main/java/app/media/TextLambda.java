/*
 * Captures twenty-three values. Each time r runs, it forwards them in declared order to
 * MediaPreviewOverlayKt.createPreviewItem, followed by the two call arguments cast to F.l_2 and
 * Integer, and returns what that call returns.
 */
package app.media;

import U4.l_2;
import U4.p_2;

import app.ui.ContentScaleMode;
import app.ui.VideoPlayerController;

public final class TextLambda implements p_2 {
    public final String $title;
    public final String $subtitle;
    public final String $description;
    public final String $label;
    public final String $hint;
    public final VideoPlayerController $style;
    public final int $minLines;
    public final int $maxLines;
    public final ContentScaleMode $scale;
    public final boolean $enabled;
    public final boolean $readOnly;
    /**
     * This field is a U4.l_2, not the F.l_2 used for the composer cast.
     */
    public final l_2 $onValueChange;
    public final U4.a_2 $onDone;
    public final l_2 $placeholder;
    /**
     * A boxed Float, so unlike the primitive fields it can hold null.
     */
    public final Float $weight;
    public final U4.a_2 $onFocus;
    public final U4.a_2 $onBlur;
    public final l_2 $decoration;
    public final p_2 $content;
    public final U4.a_2 $onLayout;
    public final int $leftPadding;
    public final int $topPadding;
    public final int $rightPadding;

    /**
     * Each argument is stored as passed, and none is checked.
     */
    public TextLambda(String title, String subtitle, String description, String label, String hint, VideoPlayerController style, int minLines, int maxLines, ContentScaleMode scale, boolean enabled, boolean readOnly, l_2 onValueChange, U4.a_2 onDone, l_2 placeholder, Float weight, U4.a_2 onFocus, U4.a_2 onBlur, l_2 decoration, p_2 content, U4.a_2 onLayout, int leftPadding, int topPadding, int rightPadding) {
        $title = title;
        $subtitle = subtitle;
        $description = description;
        $label = label;
        $hint = hint;
        $style = style;
        $minLines = minLines;
        $maxLines = maxLines;
        $scale = scale;
        $enabled = enabled;
        $readOnly = readOnly;
        $onValueChange = onValueChange;
        $onDone = onDone;
        $placeholder = placeholder;
        $weight = weight;
        $onFocus = onFocus;
        $onBlur = onBlur;
        $decoration = decoration;
        $content = content;
        $onLayout = onLayout;
        $leftPadding = leftPadding;
        $topPadding = topPadding;
        $rightPadding = rightPadding;
    }

    @Override
    public final Object r(Object composer, Object changed) {
        // Five Strings start the list and three int paddings end it, so a reordering would compile
        // while sending values to the wrong parameters. This call must stay aligned with
        // createPreviewItem.
        return MediaPreviewOverlayKt.createPreviewItem($title, $subtitle, $description, $label, $hint, $style, $minLines, $maxLines, $scale, $enabled, $readOnly, $onValueChange, $onDone, $placeholder, $weight, $onFocus, $onBlur, $decoration, $content, $onLayout, $leftPadding, $topPadding, $rightPadding, (F.l_2) composer, (Integer) changed);
    }
}
