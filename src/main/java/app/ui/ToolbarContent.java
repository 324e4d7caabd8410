/*
 * Stores every argument and flag word of one MediaToolbar.makeContent call, and replays that call
 * each time it is invoked with a composer and an integer. This lets it serve as a two-argument
 * callback that can redraw the same content again.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import app.frame.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
public final class ToolbarContent implements Function2 {
    public final String label;
    public final VideoPlayerController controller;
    public final Modifier modifier;
    public final MediaSummary summary;
    public final String tooltip;
    public final boolean visible;
    public final boolean enabled;
    public final MediaType mediaType;
    public final String subtitle;
    public final String description;
    public final float badge;
    public final Function0 actionSlot;
    /**
     * The flag words are stored as given and forwarded unchanged on every invoke, so each replay
     * sees the same defaults mask.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ToolbarContent(String label, VideoPlayerController controller, Modifier modifier, MediaSummary summary, String tooltip, boolean visible, boolean enabled, MediaType mediaType, String subtitle,
            String description, float badge, Function0 actionSlot, int changed, int changed1, int defaults) {
        this.label = label;
        this.controller = controller;
        this.modifier = modifier;
        this.summary = summary;
        this.tooltip = tooltip;
        this.visible = visible;
        this.enabled = enabled;
        this.mediaType = mediaType;
        this.subtitle = subtitle;
        this.description = description;
        this.badge = badge;
        this.actionSlot = actionSlot;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The first argument must be a Composer and the second an Integer, or the casts throw
     * ClassCastException; the stored values are passed in their original order.
     */
    @Override
    public final Object invoke(Object composer, Object force) {
        return MediaToolbar.makeContent(label, controller, modifier, summary, tooltip, visible, enabled, mediaType, subtitle, description, badge, actionSlot, changed, changed1, defaults, (Composer) composer, (Integer) force);
    }
}
