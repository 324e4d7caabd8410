/*
 * Captures eleven arguments at construction for a color-picker option. When r is called, it
 * forwards all of them unchanged to ColorPickerComposables.colorPickerOptionDelegate, appends the
 * composer and the changed value, and returns whatever that call returns.
 */
package app.ui;

import U4.l_2;

public final class ContentFunction implements U4.p_2 {
    public final int defaultMask;
    public final int force;
    public final Integer badge;
    public final int backgroundColorArgb;
    public final boolean selected;
    public final l_2 content;
    public final U4.a_2 onClick;
    public final String contentDescription;
    public final androidx.compose.ui.d_2 modifier;
    public final boolean haptic;
    public final boolean enabled;

    public ContentFunction(
            Integer badge, int backgroundColorArgb, boolean selected,
            l_2 content, U4.a_2 onClick, String contentDescription,
            androidx.compose.ui.d_2 modifier, boolean enabled, boolean haptic,
            int force, int defaultMask) {
        this.badge = badge;
        this.backgroundColorArgb = backgroundColorArgb;
        this.selected = selected;
        this.content = content;
        this.onClick = onClick;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.enabled = enabled;
        this.haptic = haptic;
        this.force = force;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object r(Object composer, Object changed) {
        return ColorPickerComposables.colorPickerOptionDelegate(this.badge,
                this.backgroundColorArgb, this.selected,
                this.content, this.onClick,
                this.contentDescription, this.modifier,
                this.enabled, this.haptic,
                this.force,
                this.defaultMask, (F.l_2) composer,
                (Integer) changed);
    }
}
