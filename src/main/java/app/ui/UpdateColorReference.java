/*
 * Function reference to ColorController.updateColor, bound to the given receiver; invoke unboxes
 * its Number argument to int, calls the controller and returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class UpdateColorReference extends FunctionReferenceImpl implements Function1 {
    public UpdateColorReference(Object colorController) {
        super(1, colorController, ColorController.class, "updateColor", "updateColor(I)V", 0);
    }

    @Override
    public Object invoke(Object color) {
        updateColor(((Number) color).intValue());
        return Unit.INSTANCE;
    }

    public final void updateColor(int color) {
        ((ColorController) this.receiver).updateColor(color);
    }
}
