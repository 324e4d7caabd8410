package app.taltavio.components;

import kotlin.Unit;

import V4.t_2;

/**
 * Zero-argument callback that, when invoked, dispatches EndEdit through the controller read from
 * holder.
 */
public final class EndEditCallback extends V4.q_2 implements U4.a_2 {
    public final F.r1_2 holder;

    public EndEditCallback(F.r1_2 state) {
        super(0, t_2.a_2.class, "endEdit", "Render$endEdit(Landroidx/compose/runtime/State;)V", 0);
        holder = state;
    }

    public final void run() {
        GifSameFrameOutputSettings.Render$endEdit(this.holder);
    }

    @Override
    public Object c() {
        this.run();
        return Unit.INSTANCE;
    }
}
