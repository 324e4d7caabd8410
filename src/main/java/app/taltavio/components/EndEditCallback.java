/*
 * Adapts GifSameFrameOutputSettings.Render$endEdit to a no-argument Kotlin function: invoke passes
 * the state holder captured at construction and returns Unit.INSTANCE.
 */
package app.taltavio.components;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class EndEditCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final F.r1_2 holder;

    public EndEditCallback(F.r1_2 state) {
        super(0, Intrinsics.Kotlin.class, "endEdit", "Render$endEdit(Landroidx/compose/runtime/State;)V", 0);
        holder = state;
    }

    public final void run() {
        // Sends the end-of-edit action through whatever controller holder yields at call time.
        GifSameFrameOutputSettings.Render$endEdit(this.holder);
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }
}
