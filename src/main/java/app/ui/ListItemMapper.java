/*
 * Turns an index into mapper(items.get(index)), so a list lookup and a transform act as one
 * Function1; a non-Number argument or an out-of-range index throws.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListItemMapper extends Lambda implements Function1 {
    public final Function1 mapper;
    public final List items;

    public ListItemMapper(Function1 mapper, List items) {
        super(1);
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return map(((Number) index).intValue());
    }

    public final Object map(int index) {
        return this.mapper.invoke(this.items.get(index));
    }
}
