/*
 * Wraps an editor session, a LazyHolder, four callbacks and four int flags into a one-argument
 * function. invoke passes every captured value, plus its single argument, to
 * GifTextStickerPreviewKt.positionModifierWrap.
 */
package app.taltavio.components;

import com.drarinex.fire.taltavio.editor.ObbeMexSession;

import app.frame.LazyHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
public final class PartInfoSheetInvoker implements Function1 {
    public final ObbeMexSession editorState;
    public final Function0 onDismiss;
    public final LazyHolder sheetState;
    public final Function0 onReset;
    public final Function1 onChange;
    public final int flagA;
    public final int flagB;
    public final int flagC;
    public final int flagD;
    public final Function1 onSelect;

    public PartInfoSheetInvoker(ObbeMexSession editorState, Function0 onDismiss, LazyHolder sheetState, Function0 onReset, Function1 onChange, int flagA, int flagB, int flagC, int flagD, Function1 onSelect) {
        this.editorState = editorState;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.onReset = onReset;
        this.onChange = onChange;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast to PointerChange. A value of any other type throws
        // ClassCastException before positionModifierWrap runs.
        return GifTextStickerPreviewKt.positionModifierWrap(editorState, onDismiss, sheetState, onReset, onChange, flagA, flagB, flagC, flagD, onSelect, (PointerChange) o);
    }
}
