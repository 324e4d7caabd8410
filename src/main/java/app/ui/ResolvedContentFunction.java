/*
 * Holds the fourteen arguments of one ResolvedContentKt.resolvedContent call and performs that
 * call whenever r is invoked, appending the composer and flag object passed to r. Construction
 * only stores values, and lowerBound and upperBound are boxed Floats kept as given, null included.
 */
package app.ui;

import U4.l_2;

public final class ResolvedContentFunction implements U4.p_2 {
    public final float value;
    public final l_2 onValueChange;
    public final U4.a_2 onStartAction;
    public final U4.a_2 onEndAction;
    public final l_2 onValueCommit;
    public final boolean enabled;
    public final boolean highlighted;
    public final float secondaryValue;
    public final Float lowerBound;
    public final Float upperBound;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int changed1;
    /**
     * changed, changed1 and defaults are int masks handed to resolvedContent exactly as stored.
     */
    public final int defaults;

    public ResolvedContentFunction(float value, l_2 onValueChange, U4.a_2 onStartAction, U4.a_2 onEndAction, l_2 onValueCommit, boolean enabled, boolean highlighted, float secondaryValue, Float lowerBound, Float upperBound, androidx.compose.ui.Modifier modifier, int changed, int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.onStartAction = onStartAction;
        this.onEndAction = onEndAction;
        this.onValueCommit = onValueCommit;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.secondaryValue = secondaryValue;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object r(Object composer, Object flags) {
        // These casts throw ClassCastException for a composer that is not an F.l_2 or for flags
        // that are not an Integer, before resolvedContent runs.
        return ResolvedContentKt.resolvedContent(this.value, this.onValueChange, this.onStartAction, this.onEndAction, this.onValueCommit, this.enabled, this.highlighted, this.secondaryValue, this.lowerBound, this.upperBound, this.modifier, this.changed, this.changed1, this.defaults, (F.l_2)composer, (Integer)flags);
    }
}
