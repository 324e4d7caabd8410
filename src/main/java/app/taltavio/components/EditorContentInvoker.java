/*
 * Wraps an editor session, a time value, a scale, six int flags and four callbacks into one
 * two-argument function. invoke hands every captured value, followed by its own two arguments, to
 * GifTextStickerPreviewKt.drawCanvasSelectionLayerWrap.
 */
package app.taltavio.components;

import app.frame.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;

public final class EditorContentInvoker implements Function2 {
    public final ObbeMexSession editorState;
    public final long timeMillis;
    public final float scale;
    public final int flagA;
    public final int flagB;
    public final int flagC;
    public final int flagD;
    public final Function0 onReset;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int flagE;
    public final int flagF;

    /**
     * Each argument is stored unchanged in a final field and nothing is checked, so null callbacks
     * are kept as given.
     */
    public EditorContentInvoker(ObbeMexSession editorState, long timeMillis, float scale, int flagA, int flagB, int flagC, int flagD, Function0 onReset, Function1 onChange, Function1 onSelect, Function0 onDismiss, int flagE, int flagF) {
        this.editorState = editorState;
        this.timeMillis = timeMillis;
        this.scale = scale;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.onReset = onReset;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flagE = flagE;
        this.flagF = flagF;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is cast to Composer and the second to Integer. Arguments of any other
        // type fail here with ClassCastException before the call is made.
        return GifTextStickerPreviewKt.drawCanvasSelectionLayerWrap(editorState, timeMillis, scale, flagA, flagB, flagC, flagD, onReset, onChange, onSelect, onDismiss, flagE, flagF, (Composer) o, (Integer) o1);
    }
}
