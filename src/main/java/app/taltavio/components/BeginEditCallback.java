/*
 * Adapts GifSameFrameOutputSettings.Render$beginEdit to a no-argument Kotlin function: invoke
 * passes the state holder captured at construction and returns Unit.INSTANCE.
 */
package app.taltavio.components;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class BeginEditCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final F.r1_2 holder;

    public BeginEditCallback(F.r1_2 state) {
        super(0, Intrinsics.Kotlin.class, "beginEdit", "Render$beginEdit(Landroidx/compose/runtime/State;)V", 0);
        holder = state;
    }

    public final void run() {
        // The controller is read through holder when this runs, not when the object is built.
        GifSameFrameOutputSettings.Render$beginEdit(this.holder);
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }
}
