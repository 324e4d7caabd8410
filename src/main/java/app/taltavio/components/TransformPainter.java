/*
 * Keeps eighteen values and forwards them, with the composer and change flags given to invoke, to
 * CapabilityPolicy.restartObbeMexPreviewCanvas. The composer must be an F.Composer and the flags a
 * boxed Integer.
 */
package app.taltavio.components;

import E0.r_2;

import F.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * Holds the arguments of ObbeMexPreviewCanvasKt.previewCanvas. It replays them for the composer
 * and flags given at invoke time, and nothing is recomputed between calls.
 */
public final class TransformPainter
implements Function2 {
    public final float strokeWidth;
    /**
     * color and backgroundColor are kept as raw long values and passed through untouched.
     */
    public final long color;
    public final Modifier borderModifier;
    public final Modifier startModifier;
    public final Modifier endModifier;
    public final r_2 layout;
    public final long backgroundColor;
    public final boolean enabled;
    public final float cornerRadius;
    public final float padding;
    public final List items;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final Function3 content;
    public final Function4 renderer;
    public final int index;
    public final int count;
    /**
     * index, count and mask are never read here; they are only forwarded.
     */
    public final int mask;

    /**
     * Parameter order mirrors restartObbeMexPreviewCanvas. Reordering here without changing invoke
     * would put values into the wrong positions, and for same-typed values, such as the three
     * Modifiers or the floats, the code would still compile.
     */
    public TransformPainter(float strokeWidth, long color, Modifier borderModifier, Modifier startModifier,
            Modifier endModifier, r_2 layout, long backgroundColor, boolean enabled, float cornerRadius, float padding,
            List items, Function0 onClick, Function1 onValueChange, Function3 content, Function4 renderer, int index,
            int count, int mask) {
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.borderModifier = borderModifier;
        this.startModifier = startModifier;
        this.endModifier = endModifier;
        this.layout = layout;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.items = items;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.content = content;
        this.renderer = renderer;
        this.index = index;
        this.count = count;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Returns the target's result through the raw Function2 interface; a composer that is not
        // an F.Composer, or flags that are not an Integer, make the casts throw.
        return CapabilityPolicy.restartObbeMexPreviewCanvas(this.strokeWidth, this.color, this.borderModifier, this.startModifier, this.endModifier, this.layout, this.backgroundColor, this.enabled, this.cornerRadius, this.padding, this.items, this.onClick, this.onValueChange, (kotlin.jvm.functions.Function3) this.content, this.renderer, this.index, this.count, this.mask, (Composer)composer, (Integer)changed);
    }
}
