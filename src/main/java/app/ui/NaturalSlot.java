/*
 * Counterpart of ActionsSlot for the first measuring pass: measureButtons builds it with the
 * choice ActionButtonGroup made under unlimited widths and composes it under the key "natural", so
 * the widths learned there follow that choice. drawNatural provides the choice through
 * LabelMeasuring.ProvideLabelChoice around a NaturalListSlot.
 */
package app.ui;

import F.l_2;

import N.c_2;

import java.util.List;

public final class NaturalSlot implements kotlin.jvm.functions.Function2 {
    public final LabelChoice labelChoice;
    public final List actions;

    public NaturalSlot(LabelChoice labelChoice, List actions) {
        this.labelChoice = labelChoice;
        this.actions = actions;
    }

    public final void drawNatural(l_2 _composer, int _changedActualsSlot) {
        if ((_changedActualsSlot & 3) == 2 && _composer.u()) {
            _composer.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(1860738597, _changedActualsSlot, -1, "com.drarinex.fire.ui.MmActionButtonGroup.<anonymous>.<anonymous>.<anonymous> (MmActionButtonGroup.kt:63)");
            }
            // Keyed -181447082, the id NaturalListSlot reports to F.o_2.U.
            LabelMeasuring.ProvideLabelChoice(labelChoice, c_2.b(_composer, -181447082, true, new NaturalListSlot(actions)), _composer, LabelChoice.$stable | 48);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        this.drawNatural((l_2) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
