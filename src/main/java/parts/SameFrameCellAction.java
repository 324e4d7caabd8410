/*
 * Captures a row label, two flags, the controller and a cell plan. Each invoke passes them, with
 * its argument cast to w_2, to SameFrameCanvasContent.cellSemantics and returns that call's
 * result.
 */
package parts;

import app.gif.editor.EditorController;

import kotlin.jvm.functions.Function1;

import com.drarinex.fire.taltavio.editor.GifSameFrameCellPlan;

import q0.w_2;

public final class SameFrameCellAction implements Function1 {
    public final boolean $enabled;
    public final boolean $hasFrame;
    public final GifSameFrameCellPlan $plan;
    public final String $row;
    public final EditorController $scope;

    /**
     * The constructor order is row, hasFrame, enabled, scope, plan. The fields are final, so one
     * instance always applies the same values.
     */
    public SameFrameCellAction(String row, boolean hasFrame, boolean enabled, EditorController scope, GifSameFrameCellPlan plan) {
        this.$row = row;
        this.$hasFrame = hasFrame;
        this.$enabled = enabled;
        this.$scope = scope;
        this.$plan = plan;
    }

    @Override
    public final Object invoke(Object p1) {
        return SameFrameCanvasContent.cellSemantics(this.$row, this.$hasFrame, this.$enabled, this.$scope, this.$plan, (w_2) p1);
    }
}
