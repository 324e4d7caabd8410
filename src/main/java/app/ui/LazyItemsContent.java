/*
 * Turns an index-taking item function into the four-argument body built by
 * LazyColumnContent.items. It forwards the index and composer, and it passes the index's own flag
 * bits after moving them into the low slot that the item function reads.
 */
package app.ui;

import F.l_2;

import kotlin.jvm.functions.Function3;

/**
 * Composable body of an indexed list item; passes the index to the item content.
 */
public final class LazyItemsContent implements kotlin.jvm.functions.Function4 {
    public final Function3 itemContent;

    public LazyItemsContent(Function3 itemContent) {
        this.itemContent = itemContent;
    }

    public final void invokeContent(r.b_2 $this$items, int index, l_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // If the caller left bits 0x30 unset, the index's flag is filled in here: 32 when
        // composer.i(index) is true, 16 otherwise.
        if ((changed & 0x30) == 0) {
            changed |= composer.i(index) ? 32 : 16;
        }
        // Only when bits 0x80 and 0x10 are set and 0x1 is clear (144), with composer.u() true, is
        // the body skipped. An index flag of 32 leaves 0x10 clear, so the body always runs in that
        // case.
        if ((changed & 0x91) == 144 && composer.u()) {
            composer.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(-807190085, changed, -1,
                        "com.example.app.ui.MmLazyColumn.<anonymous>.<anonymous>.<no name provided>.items.<anonymous> (MmComponents.android.kt:98)");
            }
            // Shifting right by 3 and masking with 0xe moves the index slot 0x30 down to 0x6, and
            // 0x40 to 0x8. For example, an index flag of 32 arrives as 4 and one of 16 as 2.
            this.itemContent.invoke(index, composer, changed >> 3 & 0xe);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invokeContent((r.b_2) obj, ((Number) obj2).intValue(), (l_2) obj3, ((Number) obj4).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
