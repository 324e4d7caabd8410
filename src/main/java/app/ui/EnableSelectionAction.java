/*
 * Callback that puts the given ColorController into transparent mode by calling
 * updateTransparent(true); invoke runs it and returns Unit to Kotlin callers.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EnableSelectionAction implements Function0 {
    public final ColorController controller;

    public EnableSelectionAction(ColorController colorController) {
        this.controller = colorController;
    }

    public final void enable() {
        this.controller.updateTransparent(true);
    }

    @Override
    public Object invoke() {
        enable();
        return Unit.INSTANCE;
    }
}
