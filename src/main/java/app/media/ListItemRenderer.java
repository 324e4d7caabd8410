/*
 * Holds sixteen arguments for ItemFactory.renderListItem and supplies them, together with the
 * composer and change flags it receives, each time it is invoked, so the item call can be passed
 * around as a plain Function2. Construction only stores references; nothing is checked, so a null
 * label or callback reaches renderListItem as given.
 */
package app.media;

import F.l_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable lambda that forwards its captured arguments to {@link ItemFactory#renderListItem}. */
public final class ListItemRenderer implements Function2 {

    public final String label;
    public final String subtitle;
    public final TaltaVioOutputRecord style;
    public final String contentDescription;
    public final androidx.compose.ui.d_2 modifier;
    public final j0.f_2 alignment;
    public final ImageSearchState shape;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String tag;
    public final int maxLines;
    public final boolean singleLine;
    public final int minLines;
    public final int flags;
    public final int padding;

    /**
     * Parameter order here matches the argument order in invoke; swapping two parameters of the
     * same type, such as maxLines and minLines or onClick and onLongClick, would compile but pass
     * the wrong values.
     */
    public ListItemRenderer(String label, String subtitle, TaltaVioOutputRecord style, String contentDescription, androidx.compose.ui.d_2 modifier, j0.f_2 alignment, ImageSearchState shape, boolean enabled, Function0 onClick, Function0 onLongClick, String tag, int maxLines, boolean singleLine, int minLines, int flags, int padding) {
        this.label = label;
        this.subtitle = subtitle;
        this.style = style;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.shape = shape;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.tag = tag;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.flags = flags;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be an l_2 and changed an Integer, otherwise the casts throw
        // ClassCastException before renderListItem is called.
        return ItemFactory.renderListItem(
                label,
                subtitle,
                style,
                contentDescription,
                modifier,
                alignment,
                shape,
                enabled,
                onClick,
                onLongClick,
                tag,
                maxLines,
                singleLine,
                minLines,
                flags,
                padding,
                (l_2) composer,
                (Integer) changed
        );
    }
}
