/*
 * Captures twelve values. On each r call it passes them in order to ItemFactory.renderItem,
 * followed by the two call arguments cast to l_2 and Integer, and returns its result.
 */
package app.media;

import F.l_2;

import U4.p_2;

import java.util.List;

public final class SurfaceLambda implements p_2 {
    public final ListItemModel $state;
    public final CachedItem $colors;
    public final ImageSearchState $shape;
    public final List $items;
    public final androidx.compose.ui.d_2 $modifier;
    public final j0.f_2 $interactionSource;
    public final boolean $enabled;
    public final U4.a_2 $onClick;
    public final U4.a_2 $onLongClick;
    public final boolean $selected;
    public final int $width;
    public final int $height;

    /**
     * Stores each argument without checks, and items is held by reference.
     */
    public SurfaceLambda(ListItemModel state, CachedItem colors, ImageSearchState shape, List items, androidx.compose.ui.d_2 modifier, j0.f_2 interactionSource, boolean enabled, U4.a_2 onClick, U4.a_2 onLongClick, boolean selected, int width, int height) {
        $state = state;
        $colors = colors;
        $shape = shape;
        $items = items;
        $modifier = modifier;
        $interactionSource = interactionSource;
        $enabled = enabled;
        $onClick = onClick;
        $onLongClick = onLongClick;
        $selected = selected;
        $width = width;
        $height = height;
    }

    @Override
    public final Object r(Object composer, Object changed) {
        // width and height are adjacent ints, and onClick and onLongClick share a type, so this
        // order must match renderItem or the values would swap silently.
        return ItemFactory.renderItem($state, $colors, $shape, $items, $modifier, $interactionSource, $enabled, $onClick, $onLongClick, $selected, $width, $height, (l_2) composer, (Integer) changed);
    }
}
