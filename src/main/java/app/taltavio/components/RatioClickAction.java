/*
 * Click callback for one tile: invoke passes the captured preset to onPresetSelected and returns
 * Unit.
 */
package app.taltavio.components;

import app.gif.editor.CropPreset;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RatioClickAction implements Function0 {
    public final Function1 onPresetSelected;
    public final CropPreset preset;

    public RatioClickAction(Function1 onPresetSelected, CropPreset preset) {
        this.onPresetSelected = onPresetSelected;
        this.preset = preset;
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        this.onPresetSelected.invoke(this.preset);
    }
}
