/*
 * Draws an action list with MmActionButtonGroup.buttonsContent when invoked with a composer and
 * change flags; NaturalSlot nests it under its label choice for the "natural" pass of
 * measureButtons.
 */
package app.ui;

import F.l_2;

import java.util.List;

public final class NaturalListSlot implements kotlin.jvm.functions.Function2 {
    public final List actions;

    public NaturalListSlot(List actions) {
        this.actions = actions;
    }

    public final void drawNaturalList(l_2 _composer, int _changedActualsList) {
        // Drawing gives way to D() only when the low two flag bits equal 2 and u() returns true.
        if ((_changedActualsList & 3) == 2 && _composer.u()) {
            _composer.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(-181447082, _changedActualsList, -1, "com.drarinex.fire.ui.MmActionButtonGroup.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MmActionButtonGroup.kt:63)");
            }
            MmActionButtonGroup.buttonsContent(actions, _composer, 0);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        this.drawNaturalList((l_2) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
