/*
 * Stores the arguments of one TemplateSelectorKt.TemplateSelectorDefault call. It replays them,
 * with the composer and change flags given at invoke time, each time this two-argument function
 * runs.
 */
package app.taltavio.components;

import F.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class LazyListInvoker
implements Function2 {
    public final List items;
    public final Object selected;
    public final Function1 onSelect;
    public final Function3 itemLabel;
    public final Function3 itemContent;
    public final Function1 onItemClick;
    public final boolean enabled;
    public final Function1 onDismiss;
    public final Function4 spec;
    public final int columns;
    public final int spacing;

    public LazyListInvoker(List items, Object selected, Function1 onSelect, Function3 itemLabel, Function3 itemContent,
            Function1 onItemClick, boolean enabled, Function1 onDismiss, Function4 spec, int columns, int spacing) {
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.itemLabel = itemLabel;
        this.itemContent = itemContent;
        this.onItemClick = onItemClick;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.spec = spec;
        this.columns = columns;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts throw ClassCastException unless the composer is an F.Composer and the flags a
        // boxed Integer. The stored list reference is passed on each call, so later changes to
        // that list reach every subsequent call.
        return TemplateSelectorKt.TemplateSelectorDefault(this.items, this.selected, this.onSelect, this.itemLabel, this.itemContent, this.onItemClick, this.enabled, this.onDismiss, this.spec, this.columns, this.spacing, (Composer)composer, (Integer)changed);
    }
}
