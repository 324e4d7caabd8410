/*
 * Turns a two-argument content function into the three-argument item body that
 * LazyColumnContent.item passes on. The receiver is only null-checked, and content runs with the
 * composer and a flags value of 0.
 */
package app.ui;

import F.l_2;

import kotlin.jvm.functions.Function3;

/**
 * Composable body of a single list item; runs the given content.
 */
public final class LazyItemContent implements Function3 {
    public final kotlin.jvm.functions.Function2 content;

    public LazyItemContent(kotlin.jvm.functions.Function2 content) {
        this.content = content;
    }

    public final void invokeContent(r.b_2 $this$item, l_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body is skipped only when the 0x11 bits of changed equal 16 and composer.u() is
        // true; then composer.D() runs instead. For example, changed 16 can skip, but changed 17
        // gives 17 and always runs.
        if ((changed & 0x11) == 16 && composer.u()) {
            composer.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(-1152809279, changed, -1,
                        "com.example.app.ui.MmLazyColumn.<anonymous>.<anonymous>.<no name provided>.item.<anonymous> (MmComponents.android.kt:95)");
            }
            // content always receives 0 as its flags, whatever changed held.
            this.content.invoke(composer, 0);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the generic arguments; obj3 must be a Number, or a ClassCastException occurs
        // before anything runs.
        invokeContent((r.b_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
