/*
 * Holds the ten arguments of one ImageThumbnailKt.imageThumbnail call and runs that call each time
 * r is invoked, appending the composer and flag object that r receives. Nothing is computed or
 * checked on construction, and every field is passed on as stored.
 */
package app.ui;

import F.l_2;

import java.util.List;

public final class ImageThumbnailFunction implements U4.p_2 {
    public final String title;
    public final U4.a_2 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final ButtonVisualState visualState;
    public final String subtitle;
    public final ButtonSize size;
    public final IconDefinition icon;
    public final List items;
    public final ContentPosition position;
    /**
     * changed is a single int mask handed to imageThumbnail unchanged, and this wrapper carries no
     * second mask and no defaults mask.
     */
    public final int changed;

    public ImageThumbnailFunction(String title, U4.a_2 onClick, androidx.compose.ui.Modifier modifier, ButtonVisualState visualState, String subtitle, ButtonSize size, IconDefinition icon, List items, ContentPosition position, int changed) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.visualState = visualState;
        this.subtitle = subtitle;
        this.size = size;
        this.icon = icon;
        this.items = items;
        this.position = position;
        this.changed = changed;
    }

    @Override
    public final Object r(Object composer, Object flags) {
        // A composer that is not an F.l_2, or flags that are not an Integer, fail at these casts
        // with ClassCastException.
        return ImageThumbnailKt.imageThumbnail(this.title, this.onClick, this.modifier, this.visualState, this.subtitle, this.size, this.icon, this.items, this.position, this.changed, (l_2)composer, (Integer)flags);
    }
}
