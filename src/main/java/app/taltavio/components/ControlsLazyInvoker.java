/*
 * Packs every argument of one GifTextStickerPreviewKt.drawStickerPreviewEntry call into final
 * fields so that the call can run later as a two-argument function of a composer and a
 * changed-flags value. Nothing is computed between construction and invocation. Each invoke
 * replays the same stored references and numbers, and only the composer and the flags vary.
 */
package app.taltavio.components;

import F.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import com.drarinex.fire.taltavio.editor.ObbeMexSession;

import app.media.CachedItem;

/**
 * Implements the raw Function2, so callers see only Object parameters and an Object result, and
 * the types are checked by the casts in invoke.
 */
public final class ControlsLazyInvoker
implements Function2 {
    public final ObbeMexSession session;
    public final String label;
    public final String description;
    public final CachedItem cachedItem;
    public final Float ratio;
    public final Function3 labelFor;
    public final Function1 onSelect;
    public final Function2 itemContent;
    public final Function1 onChange;
    public final Function1 onCancel;
    public final Function3 labelForIndex;
    public final Function3 labelForValue;
    public final Function5 runner;
    public final Function2 body;
    public final int index;
    public final int count;
    public final int mode;
    public final int style;
    public final StickerPreviewState state;
    public final int width;
    public final int height;
    public final int padding;

    /**
     * Parameters are stored in the order drawStickerPreviewEntry takes them. A new argument must
     * be added at the same position here, in the field list and in invoke.
     */
    public ControlsLazyInvoker(ObbeMexSession session, String label, String description, CachedItem cachedItem,
            Float ratio, Function3 labelFor, Function1 onSelect, Function2 itemContent, Function1 onChange,
            Function1 onCancel, Function3 labelForIndex, Function3 labelForValue, Function5 runner, Function2 body,
            int index, int count, int mode, int style, StickerPreviewState state, int width, int height, int padding) {
        this.session = session;
        this.label = label;
        this.description = description;
        this.cachedItem = cachedItem;
        this.ratio = ratio;
        this.labelFor = labelFor;
        this.onSelect = onSelect;
        this.itemContent = itemContent;
        this.onChange = onChange;
        this.onCancel = onCancel;
        this.labelForIndex = labelForIndex;
        this.labelForValue = labelForValue;
        this.runner = runner;
        this.body = body;
        this.index = index;
        this.count = count;
        this.mode = mode;
        this.style = style;
        this.state = state;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer must be an F.Composer and the flags a boxed Integer, or the casts throw
        // ClassCastException; whatever drawStickerPreviewEntry returns is passed back unchanged.
        return GifTextStickerPreviewKt.drawStickerPreviewEntry(this.session, this.label, this.description, this.cachedItem, this.ratio, this.labelFor, this.onSelect, this.itemContent, this.onChange, this.onCancel, this.labelForIndex, this.labelForValue, this.runner, this.body, this.index, this.count, this.mode, this.style, this.state, this.width, this.height, this.padding, (Composer)composer, (Integer)changed);
    }
}
