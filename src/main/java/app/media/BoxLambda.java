/*
 * Captures fifteen values when built. Each call to r passes all of them, in declared order, to
 * BoxComposables.Box, followed by the two call arguments cast to F.l_2 and Integer, and returns
 * what Box returns.
 */
package app.media;

import U4.p_2;
import U4.r_2;

import W.l_2;

public final class BoxLambda implements p_2 {
    public final ResourceSource $state;
    public final String $label;
    public final boolean $enabled;
    public final androidx.compose.ui.d_2 $modifier;
    public final j0.f_2 $interactionSource;
    public final Alignment $colors;
    public final float $elevation;
    public final R.c_2 $shape;
    public final boolean $selected;
    public final l_2 $style;
    public final boolean $checked;
    public final r_2 $icon;
    public final int $minLines;
    public final int $maxLines;
    public final int $maxHeight;

    /**
     * Stores each argument exactly as given with no checks, so nulls reach Box unchanged.
     */
    public BoxLambda(ResourceSource state, String label, boolean enabled, androidx.compose.ui.d_2 modifier, j0.f_2 interactionSource, Alignment colors, float elevation, R.c_2 shape, boolean selected, l_2 style, boolean checked, r_2 icon, int minLines, int maxLines, int maxHeight) {
        $state = state;
        $label = label;
        $enabled = enabled;
        $modifier = modifier;
        $interactionSource = interactionSource;
        $colors = colors;
        $elevation = elevation;
        $shape = shape;
        $selected = selected;
        $style = style;
        $checked = checked;
        $icon = icon;
        $minLines = minLines;
        $maxLines = maxLines;
        $maxHeight = maxHeight;
    }

    @Override
    public final Object r(Object composer, Object changed) {
        // The casts throw ClassCastException for other argument types. Several int and boolean
        // fields sit next to each other, so this order must match Box's parameter list, because a
        // swap would still compile.
        return BoxComposables.Box($state, $label, $enabled, $modifier, $interactionSource, $colors, $elevation, $shape, $selected, $style, $checked, $icon, $minLines, $maxLines, $maxHeight, (F.l_2) composer, (Integer) changed);
    }
}
