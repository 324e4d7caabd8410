/*
 * Turns a per-element key selector into the index-based key lookup the lazy row calls: keyAt(i)
 * reads items.get(i) and applies keySelector, so an out-of-range index fails in List.get.
 */
package app.taltavio.components;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemKeyFunction extends Lambda implements Function1 {
    public final Function1 keySelector;

    public final List items;

    public ItemKeyFunction(Function1 keySelector, List items) {
        super(1);
        this.keySelector = keySelector;
        this.items = items;
    }

    public final Object keyAt(int index) {
        return keySelector.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return keyAt(((Number) index).intValue());
    }
}
