/*
 * Stores the fourteen arguments of one ColorPickerComposables.colorPickerDelegate call and repeats
 * that call each time r runs, adding the composer and flag object that r receives. selectedColor
 * is kept as a plain int and colors as a raw List, and both are passed on without checks.
 */
package app.ui;

import U4.l_2;

import java.util.List;

public final class LabelledContentFunction implements U4.p_2 {
    public final int selectedColor;
    public final l_2 onColorSelected;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final List colors;
    public final boolean enabled;
    public final U4.a_2 onReset;
    public final boolean showReset;
    public final String label;
    public final boolean expanded;
    public final l_2 onExpandedChange;
    /**
     * changed, changed1 and defaults are int masks forwarded unchanged to the delegate alongside
     * the values they describe.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public LabelledContentFunction(int selectedColor, l_2 onColorSelected, androidx.compose.ui.Modifier modifier, String title, List colors, boolean enabled, U4.a_2 onReset, boolean showReset, String label, boolean expanded, l_2 onExpandedChange, int changed, int changed1, int defaults) {
        this.selectedColor = selectedColor;
        this.onColorSelected = onColorSelected;
        this.modifier = modifier;
        this.title = title;
        this.colors = colors;
        this.enabled = enabled;
        this.onReset = onReset;
        this.showReset = showReset;
        this.label = label;
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object r(Object composer, Object flags) {
        // A composer that is not an F.l_2, or flags that are not an Integer, fail at these casts
        // with ClassCastException.
        return ColorPickerComposables.colorPickerDelegate(this.selectedColor, this.onColorSelected, this.modifier, this.title, this.colors, this.enabled, this.onReset, this.showReset, this.label, this.expanded, this.onExpandedChange, this.changed, this.changed1, this.defaults, (F.l_2)composer, (Integer)flags);
    }
}
