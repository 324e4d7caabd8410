/*
 * Keeps the eleven arguments of one ResultChip.scaffold call, including the topBar, content,
 * bottomBar and overlay slot functions. It repeats that call each time r runs, with the composer
 * and flag object that r is given.
 */
package app.ui;

import F.l_2;

public final class ScaffoldContentFunction implements U4.p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean visible;
    public final float elevation;
    public final U4.p_2 topBar;
    public final U4.p_2 content;
    public final U4.p_2 bottomBar;
    public final boolean showBottomBar;
    public final U4.p_2 overlay;
    public final boolean fullScreen;
    public final int changed;
    /**
     * changed and defaults are int masks forwarded unchanged to ResultChip.scaffold.
     */
    public final int defaults;

    public ScaffoldContentFunction(androidx.compose.ui.Modifier modifier, boolean visible, float elevation, U4.p_2 topBar, U4.p_2 content, U4.p_2 bottomBar, boolean showBottomBar, U4.p_2 overlay, boolean fullScreen, int changed, int defaults) {
        this.modifier = modifier;
        this.visible = visible;
        this.elevation = elevation;
        this.topBar = topBar;
        this.content = content;
        this.bottomBar = bottomBar;
        this.showBottomBar = showBottomBar;
        this.overlay = overlay;
        this.fullScreen = fullScreen;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object r(Object composer, Object flags) {
        // A composer that is not an F.l_2, or flags that are not an Integer, throw
        // ClassCastException here.
        return ResultChip.scaffold(this.modifier, this.visible, this.elevation, this.topBar, this.content, this.bottomBar, this.showBottomBar, this.overlay, this.fullScreen, this.changed, this.defaults, (l_2)composer, (Integer)flags);
    }
}
