package parts;

import app.gif.editor.EditorController;
import app.gif.editor.SameFrameDivider;

import com.drarinex.fire.taltavio.editor.GifSameFrameContainers;

import kotlin.jvm.functions.Function1;

/**
 * Divider slider callback: binds the containers, the divider, its current fraction and the
 * controller, and hands each new percent to JigsawPartKt.applyCellAdjust.
 */
public final class CellAdjustFunction implements Function1 {
    public final GifSameFrameContainers containers;
    public final SameFrameDivider divider;
    public final double current;
    public final EditorController controller;

    public CellAdjustFunction(GifSameFrameContainers containers, SameFrameDivider divider, double current, EditorController controller) {
        this.containers = containers;
        this.divider = divider;
        this.current = current;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object value) {
        return JigsawPartKt.invokeCellAdjust(this.containers, this.divider, this.current, this.controller, ((Number) value).intValue());
    }
}
