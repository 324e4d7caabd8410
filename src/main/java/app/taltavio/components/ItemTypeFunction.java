/*
 * Index-based content-type lookup for the lazy row: typeAt(i) reads items.get(i) and passes it to
 * typeSelector. The boxed index arrives through invoke as a Number.
 */
package app.taltavio.components;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemTypeFunction extends Lambda implements Function1 {
    public final Function1 typeSelector;

    public final List items;

    public ItemTypeFunction(Function1 typeSelector, List items) {
        super(1);
        this.typeSelector = typeSelector;
        this.items = items;
    }

    public final Object typeAt(int index) {
        return typeSelector.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return typeAt(((Number) index).intValue());
    }
}
