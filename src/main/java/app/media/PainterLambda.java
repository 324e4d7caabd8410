/*
 * Holds twenty-nine values captured at construction. Each call to r passes them in the same order
 * to MediaPreviewOverlayKt.renderMediaItem, along with the two call arguments cast to F.l_2 and
 * Integer, and returns the result.
 */
package app.media;

import U4.l_2;
import U4.p_2;

public final class PainterLambda implements p_2 {
    public final String $key;
    public final String $label;
    public final String $contentDescription;
    public final boolean $enabled;
    public final CachedItem $colors;
    public final String $tag;
    public final ImageSearchState $shape;
    public final boolean $visible;
    public final boolean $focused;
    public final boolean $pressed;
    public final boolean $hovered;
    public final j0.f_2 $interactionSource;
    /**
     * This field is a U4.l_2. The composer cast below uses F.l_2 and colorScheme uses W.l_2, so
     * these are three different types with the same short name.
     */
    public final l_2 $onClick;
    public final l_2 $onLongClick;
    public final U4.a_2 $modifier;
    public final U4.a_2 $leadingContent;
    public final U4.a_2 $trailingContent;
    public final p_2 $content;
    public final U4.a_2 $textStyle;
    public final W.l_2 $colorScheme;
    public final boolean $selected;
    public final int $maxLines;
    public final boolean $singleLine;
    public final ImageBitmapSource $state;
    public final U4.a_2 $icon;
    public final int $minLines;
    public final int $maxWidth;
    public final int $maxHeight;
    public final int $padding;

    /**
     * No argument is checked: each is stored as passed, nulls included.
     */
    public PainterLambda(String key, String label, String contentDescription, boolean enabled, CachedItem colors, String tag, ImageSearchState shape, boolean visible, boolean focused, boolean pressed, boolean hovered, j0.f_2 interactionSource, l_2 onClick, l_2 onLongClick, U4.a_2 modifier, U4.a_2 leadingContent, U4.a_2 trailingContent, p_2 content, U4.a_2 textStyle, W.l_2 colorScheme, boolean selected, int maxLines, boolean singleLine, ImageBitmapSource state, U4.a_2 icon, int minLines, int maxWidth, int maxHeight, int padding) {
        $key = key;
        $label = label;
        $contentDescription = contentDescription;
        $enabled = enabled;
        $colors = colors;
        $tag = tag;
        $shape = shape;
        $visible = visible;
        $focused = focused;
        $pressed = pressed;
        $hovered = hovered;
        $interactionSource = interactionSource;
        $onClick = onClick;
        $onLongClick = onLongClick;
        $modifier = modifier;
        $leadingContent = leadingContent;
        $trailingContent = trailingContent;
        $content = content;
        $textStyle = textStyle;
        $colorScheme = colorScheme;
        $selected = selected;
        $maxLines = maxLines;
        $singleLine = singleLine;
        $state = state;
        $icon = icon;
        $minLines = minLines;
        $maxWidth = maxWidth;
        $maxHeight = maxHeight;
        $padding = padding;
    }

    @Override
    public final Object r(Object composer, Object changed) {
        // The order must match renderMediaItem exactly. Many neighbouring fields share a type,
        // such as the booleans visible, focused, pressed and hovered or the ints minLines through
        // padding, so a swap would still compile. changed must be an Integer or the cast throws.
        return MediaPreviewOverlayKt.renderMediaItem($key, $label, $contentDescription, $enabled, $colors, $tag, $shape, $visible, $focused, $pressed, $hovered, $interactionSource, $onClick, $onLongClick, $modifier, $leadingContent, $trailingContent, $content, $textStyle, $colorScheme, $selected, $maxLines, $singleLine, $state, $icon, $minLines, $maxWidth, $maxHeight, $padding, (F.l_2) composer, (Integer) changed);
    }
}
