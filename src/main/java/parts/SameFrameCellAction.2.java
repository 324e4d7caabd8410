/*
 * A zero-argument task that keeps a cached item, its ready load state, a same-frame cell plan and
 * a frame time. When invoked, it loads the cell.
 */
package parts;

import app.taltavio.components.LoadState;

import app.media.CachedItem;

import com.drarinex.fire.taltavio.editor.GifSameFrameCellPlan;

import kotlin.jvm.functions.Function0;

public final class SameFrameCellAction implements Function0 {
    public final CachedItem item;
    public final LoadState.Ready ready;
    public final GifSameFrameCellPlan plan;
    public final long frameTime;

    public SameFrameCellAction(CachedItem cachedItem, LoadState.Ready ready, GifSameFrameCellPlan gifSameFrameCellPlan, long j) {
        this.item = cachedItem;
        this.ready = ready;
        this.plan = gifSameFrameCellPlan;
        this.frameTime = j;
    }

    @Override
    public final Object invoke() {
        // Each call runs loadCell again with the stored values and returns its result.
        return SameFrameCanvasContent.loadCell(this.item, this.ready, this.plan, this.frameTime);
    }
}
