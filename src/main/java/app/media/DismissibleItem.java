/*
 * Pairs a preview item and its index with a dismiss callback. dismiss runs that callback, so
 * whoever supplied it decides what dismissal does.
 */
package app.media;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DismissibleItem {
    public final MmMediaPreviewItem item;
    public final int index;
    public final Function0 onRequestDismiss;

    public DismissibleItem(MmMediaPreviewItem item, int index, Function0 onRequestDismiss) {
        // Item and callback are rejected when null. The index can be any int and is not
        // range-checked.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onRequestDismiss, "onRequestDismiss");
        this.item = item;
        this.index = index;
        this.onRequestDismiss = onRequestDismiss;
    }

    public final MmMediaPreviewItem getItem() {
        return this.item;
    }

    public final void dismiss() {
        this.onRequestDismiss.invoke();
    }

}
