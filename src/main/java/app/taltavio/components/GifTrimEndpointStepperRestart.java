package app.taltavio.components;

import androidx.compose.ui.d_2;

/**
 * Recomposes one GifTrimEndpointStepper with the arguments of its last run (the stepper's restart scope); the
 * arguments are copied here because the stepper fills in its defaulted ones before it registers the restart.
 */
final class GifTrimEndpointStepperRestart implements U4.p_2 {
    private final String text;
    private final boolean active;
    private final U4.a_2 onActivate;
    private final String decreaseContentDescription;
    private final String increaseContentDescription;
    private final String editContentDescription;
    private final U4.a_2 onDecrease;
    private final U4.a_2 onIncrease;
    private final U4.a_2 onEdit;
    private final d_2 modifier;
    private final boolean decreaseEnabled;
    private final boolean increaseEnabled;
    private final int changed;
    private final int changed1;
    private final int defaults;

    GifTrimEndpointStepperRestart(String text, boolean active, U4.a_2 onActivate, String decreaseContentDescription,
            String increaseContentDescription, String editContentDescription, U4.a_2 onDecrease, U4.a_2 onIncrease,
            U4.a_2 onEdit, d_2 modifier, boolean decreaseEnabled, boolean increaseEnabled, int changed, int changed1,
            int defaults) {
        this.text = text;
        this.active = active;
        this.onActivate = onActivate;
        this.decreaseContentDescription = decreaseContentDescription;
        this.increaseContentDescription = increaseContentDescription;
        this.editContentDescription = editContentDescription;
        this.onDecrease = onDecrease;
        this.onIncrease = onIncrease;
        this.onEdit = onEdit;
        this.modifier = modifier;
        this.decreaseEnabled = decreaseEnabled;
        this.increaseEnabled = increaseEnabled;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object r(Object composer, Object restartChanged) {
        return GifTrimPrecisionControlsKt.endpointStepperRestartLambda(text, active, onActivate, decreaseContentDescription,
                increaseContentDescription, editContentDescription, onDecrease, onIncrease, onEdit, modifier, decreaseEnabled,
                increaseEnabled, changed, changed1, defaults, (F.l_2) composer, ((Number) restartChanged).intValue());
    }
}
