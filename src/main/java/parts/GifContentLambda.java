/*
 * Captures twelve values for a batch-file content view and replays them each time it is invoked as
 * a two-argument function. The twelve values are a preview flag, four content callbacks, editor
 * objects, an enabled flag and a pixel size. The caller of invoke supplies only a Composer and an
 * Integer. Everything else comes from fields fixed at construction, so a new object is needed to
 * change any of them.
 */
package parts;

import androidx.compose.runtime.Composer;

import app.gif.editor.SourceKind;
import app.gif.editor.TaltaVioPlatformActions;

import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifToolSpec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GifContentLambda implements Function2 {

    public final GifToolSpec editorState;
    public final boolean enabled;
    public final ObbeMexSession scopeState;
    public final boolean showPreview;
    public final Function1 titleContent;
    public final SourceKind colorState;
    public final TaltaVioPlatformActions layoutState;
    public final Function1 bodyContent;
    public final Function1 footerContent;
    public final Function1 headerContent;
    public final int heightPx;
    public final int widthPx;

    public GifContentLambda(boolean showPreview, Function1 titleContent, GifToolSpec editorState, SourceKind colorState, ObbeMexSession scopeState, TaltaVioPlatformActions layoutState, boolean enabled, Function1 headerContent, Function1 bodyContent, Function1 footerContent, int widthPx, int heightPx) {
        this.showPreview = showPreview;
        this.titleContent = titleContent;
        this.editorState = editorState;
        this.colorState = colorState;
        this.scopeState = scopeState;
        this.layoutState = layoutState;
        this.enabled = enabled;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    /**
     * Casts the first argument to Composer and the second to Integer, so other argument types fail
     * with ClassCastException before the bridge runs. The bridge's return value is passed back
     * unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return BatchFilePartKt.batchFileContentBridge(this.showPreview, this.titleContent, this.editorState, this.colorState, this.scopeState, this.layoutState, this.enabled, this.headerContent, this.bodyContent, this.footerContent, this.widthPx, this.heightPx, (Composer) obj, (Integer) obj2);
    }
}
