/*
 * Packages the fourteen arguments of one MessageToolbars.makeToolbar call into an object that can
 * later be invoked as a function of a composer and a changed flag. The constructor captures each
 * value once. invoke replays them in the same order, appends the two call-time arguments and
 * returns whatever makeToolbar returns.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    public final int $index;
    public final int $count;
    public final String $label;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final Function0 $onHeaderSubmitClick;
    public final Modifier $modifier;
    public final boolean $isLast;
    public final ToolbarAction $leading;
    public final List $content;
    public final ContentPosition $icon;
    /**
     * Passed to makeToolbar exactly as stored, together with $$changed1 and $$default; nothing in
     * this class reads or changes them.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ComposableContent(int $index, int $count, String $label, Function0 $onClick, Function0 $onLongClick, Function0 $onHeaderSubmitClick, Modifier $modifier, boolean $isLast, ToolbarAction $leading, List $content, ContentPosition $icon, int $$changed, int $$changed1, int $$default) {
        this.$index = $index;
        this.$count = $count;
        this.$label = $label;
        this.$onClick = $onClick;
        this.$onLongClick = $onLongClick;
        this.$onHeaderSubmitClick = $onHeaderSubmitClick;
        this.$modifier = $modifier;
        this.$isLast = $isLast;
        this.$leading = $leading;
        this.$content = $content;
        this.$icon = $icon;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    /**
     * Both call-time arguments are cast before the call, so a composer that is not a Composer, or
     * a changed value that is not an Integer, throws ClassCastException instead of reaching
     * makeToolbar.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return MessageToolbars.makeToolbar(this.$index, this.$count, this.$label, this.$onClick, this.$onLongClick, this.$onHeaderSubmitClick, this.$modifier, this.$isLast, this.$leading, this.$content, this.$icon, this.$$changed, this.$$changed1, this.$$default, (Composer) composer, (Integer) changed);
    }
}
