/*
 * Stores the arguments of one MmNavigation.renderBottomTabItemAlt call, with an IconDefinition
 * icon where OverlayContentFunction takes a slot function. It repeats that call whenever r runs,
 * adding the composer and flag object that r receives.
 */
package app.ui;

import F.l_2;

import q.P_2;

public final class ThumbnailContentFunction implements U4.p_2 {
    public final P_2 scope;
    public final String label;
    public final boolean selected;
    public final IconDefinition icon;
    public final U4.a_2 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final Integer badge;
    public final Integer tint;
    public final float scale;
    public final U4.p_2 content;
    public final int changed;
    /**
     * changed and defaults are int masks passed on unchanged, and badge and tint are boxed
     * Integers stored without null checks.
     */
    public final int defaults;

    public ThumbnailContentFunction(P_2 scope, String label, boolean selected, IconDefinition icon, U4.a_2 onClick, androidx.compose.ui.Modifier modifier, Integer badge, Integer tint, float scale, U4.p_2 content, int changed, int defaults) {
        this.scope = scope;
        this.label = label;
        this.selected = selected;
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.badge = badge;
        this.tint = tint;
        this.scale = scale;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object r(Object composer, Object flags) {
        // Wrong argument types fail these casts with ClassCastException.
        return MmNavigation.renderBottomTabItemAlt(this.scope, this.label, this.selected, this.icon, this.onClick, this.modifier, this.badge, this.tint, this.scale, this.content, this.changed, this.defaults, (l_2)composer, (Integer)flags);
    }
}
