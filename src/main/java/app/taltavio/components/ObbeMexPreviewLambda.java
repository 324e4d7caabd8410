/*
 * Holds eighteen captured values and forwards them, together with the Composer and Integer it is
 * invoked with, to GifPartComponents.gifOperationRunControlsWithArgs. It lets that call be passed
 * around as a two-argument function value.
 */
package app.taltavio.components;

import app.frame.Composer;

import app.gif.editor.TaltaVioPlatformActions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import com.drarinex.fire.taltavio.editor.ObbeMexSession;

import app.pay.ui.ActionState;

public final class ObbeMexPreviewLambda implements Function2 {
    public final ObbeMexSession canvasState;
    public final TaltaVioPlatformActions platformActions;
    public final boolean selected;
    public final Function0 currentIndex;
    public final Modifier editorState;
    public final String label;
    public final boolean $enabled;
    public final String enabledMessage;
    public final Function0 $frameCount;
    public final String title;
    public final boolean $visible;
    public final String subtitle;
    public final boolean expanded;
    public final ActionState $frameList;
    public final Function0 $frameProvider;
    public final int $width;
    public final int $height;
    public final int $speedMs;

    /**
     * Stores each argument in its field in constructor order. editorState holds the Modifier
     * argument, and $frameList holds the ActionState.
     */
    public ObbeMexPreviewLambda(ObbeMexSession obbeMexSession, TaltaVioPlatformActions taltaVioPlatformActions,
            boolean z, Function0 function0, Modifier modifier, String str, boolean z2, String str2, Function0 function02,
            String str3, boolean z3, String str4, boolean z4, ActionState actionState, Function0 function03, int i, int i2,
            int i3) {
        this.canvasState = obbeMexSession;
        this.platformActions = taltaVioPlatformActions;
        this.selected = z;
        this.currentIndex = function0;
        this.editorState = modifier;
        this.label = str;
        this.$enabled = z2;
        this.enabledMessage = str2;
        this.$frameCount = function02;
        this.title = str3;
        this.$visible = z3;
        this.subtitle = str4;
        this.expanded = z4;
        this.$frameList = actionState;
        this.$frameProvider = function03;
        this.$width = i;
        this.$height = i2;
        this.$speedMs = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 to Integer, so any other argument types throw
        // ClassCastException. The fields are passed in the same order they were captured, which
        // must match the callee's parameter order.
        return GifPartComponents.gifOperationRunControlsWithArgs(this.canvasState, this.platformActions, this.selected,
                this.currentIndex, this.editorState, this.label, this.$enabled, this.enabledMessage, this.$frameCount,
                this.title, this.$visible, this.subtitle, this.expanded, this.$frameList, this.$frameProvider,
                this.$width, this.$height, this.$speedMs, (Composer) obj, (Integer) obj2);
    }
}
