/*
 * Stores the arguments of one MmNavigation.renderBottomTabItemContentAt call, including the P_2
 * scope and a q_2 content slot. It repeats that call each time r is invoked, passing the composer
 * and flag object that r receives.
 */
package app.ui;

import F.l_2;

import U4.q_2;

import q.P_2;

public final class OverlayContentFunction implements U4.p_2 {
    public final P_2 scope;
    public final String label;
    public final boolean selected;
    public final U4.a_2 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final Integer badge;
    public final Integer tint;
    public final float scale;
    public final U4.p_2 icon;
    public final q_2 content;
    public final int changed;
    /**
     * changed and defaults are int masks forwarded unchanged, and badge and tint are boxed
     * Integers stored without null checks.
     */
    public final int defaults;

    public OverlayContentFunction(P_2 scope, String label, boolean selected, U4.a_2 onClick, androidx.compose.ui.Modifier modifier, Integer badge, Integer tint, float scale, U4.p_2 icon, q_2 content, int changed, int defaults) {
        this.scope = scope;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.badge = badge;
        this.tint = tint;
        this.scale = scale;
        this.icon = icon;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object r(Object composer, Object flags) {
        // Wrong types for composer or flags fail these casts with ClassCastException.
        return MmNavigation.renderBottomTabItemContentAt(this.scope, this.label, this.selected, this.onClick, this.modifier, this.badge, this.tint, this.scale, this.icon, this.content, this.changed, this.defaults, (l_2)composer, (Integer)flags);
    }
}
