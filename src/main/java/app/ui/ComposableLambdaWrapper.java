/*
 * Holds twenty-three values given at construction and, each time r is invoked with a composer and
 * a change flag, passes all of them to SelectableRecordList. A caller can therefore hand over a
 * whole list's content as one p_2 object and have it rendered later. Nothing is computed here: the
 * object only carries the arguments and restores their order when it is called.
 */
package app.ui;

import U4.a_2;
import U4.l_2;
import U4.p_2;
import U4.r_2;

import java.util.List;

public final class ComposableLambdaWrapper implements p_2 {
    /**
     * Every field is final and set once in the constructor, so a changed argument needs a new
     * instance.
     */
    public final List items;
    public final r_2 trailing;
    public final l_2 leading;

    public final String title;
    public final String subtitle;
    public final String caption;
    public final String hint;

    public final String label;
    public final Object value;
    public final Object extra;

    public final String tag;

    public final int itemWidth;
    public final int itemHeight;
    public final int padding;

    public final String description;

    public final p_2 icon;

    public final boolean enabled;
    public final InlineTextAction style;

    public final l_2 start;
    public final l_2 end;

    public final androidx.compose.ui.d_2 modifier;

    public final ToolbarAction shape;
    public final a_2 colors;

    /**
     * The parameter order here differs from the field declaration order but matches the argument
     * order r passes to SelectableRecordList, so adding or moving a parameter means editing both
     * lists together.
     */
    public ComposableLambdaWrapper(List items, l_2 leading, String title, String subtitle, String caption, String hint, l_2 start, l_2 end, androidx.compose.ui.d_2 modifier, String tag, String label, Object value, Object extra, ToolbarAction shape, a_2 colors, InlineTextAction style, boolean enabled, String description, p_2 icon, r_2 trailing, int itemWidth, int itemHeight, int padding) {
        this.items = items;
        this.leading = leading;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.hint = hint;

        this.start = start;
        this.end = end;
        this.modifier = modifier;
        this.tag = tag;
        this.label = label;
        this.value = value;
        this.extra = extra;
        this.shape = shape;
        this.colors = colors;
        this.style = style;
        this.enabled = enabled;
        this.description = description;
        this.icon = icon;
        this.trailing = trailing;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.padding = padding;
    }

    @Override
    public final Object r(Object composer, Object changed) {
        // composer is cast to F.l_2 and changed to Integer before the call, so arguments of other
        // types fail with ClassCastException; whatever SelectableRecordList returns is returned as
        // is.
        return SelectableRecordListKt.SelectableRecordList(this.items, this.leading, this.title, this.subtitle, this.caption, this.hint, this.start, this.end, this.modifier, this.tag, this.label, this.value, this.extra, this.shape, this.colors, this.style, this.enabled, this.description, this.icon, this.trailing, this.itemWidth, this.itemHeight, this.padding, (F.l_2) composer, (Integer) changed);
    }
}
