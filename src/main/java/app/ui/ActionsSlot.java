/*
 * Pairs an action list with a LabelChoice so that invoking it draws the buttons under that choice:
 * drawContent passes the choice to LabelMeasuring.ProvideLabelChoice with an ActionsListSlot as
 * content. measureButtons builds one with its final choice and composes it under the slot key
 * "actions".
 */
package app.ui;

import F.l_2;

import N.c_2;

import java.util.List;

public final class ActionsSlot implements kotlin.jvm.functions.Function2 {
    public final LabelChoice labelChoice;
    public final List actions;

    public ActionsSlot(LabelChoice labelChoice, List actions) {
        this.labelChoice = labelChoice;
        this.actions = actions;
    }

    public final void drawContent(l_2 _composer, int _changedActualsSlot) {
        if ((_changedActualsSlot & 3) == 2 && _composer.u()) {
            _composer.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(-32431026, _changedActualsSlot, -1, "com.drarinex.fire.ui.MmActionButtonGroup.<anonymous>.<anonymous>.<anonymous> (MmActionButtonGroup.kt:84)");
            }
            // The key -1025842499 given to c_2.b is the same id ActionsListSlot reports in its own
            // F.o_2.U call.
            LabelMeasuring.ProvideLabelChoice(labelChoice, c_2.b(_composer, -1025842499, true, new ActionsListSlot(actions)), _composer, LabelChoice.$stable | 48);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        this.drawContent((l_2) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
