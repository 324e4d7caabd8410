/*
 * A zero-argument task that holds a split plan, an editor controller, a source file and the scope
 * and state values. When invoked, it starts the split through MediaSplitPart.startSplit.
 */
package parts;

import F.m0_2;

import app.gif.editor.EditorController;
import app.gif.editor.GifSourceFile;

import app.media.split.MediaSplitPlan;

import g5.U_2;

import kotlin.jvm.functions.Function0;

public final class LazyContentTask implements Function0 {
    public final MediaSplitPlan plan;
    public final EditorController controller;
    public final GifSourceFile sourceFile;
    public final U_2 scope;
    public final m0_2 state;

    public LazyContentTask(MediaSplitPlan mediaSplitPlan, EditorController editorController, GifSourceFile gifSourceFile, U_2 scope, m0_2 state) {
        this.plan = mediaSplitPlan;
        this.controller = editorController;
        this.sourceFile = gifSourceFile;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Each call starts the split again with the same captured values and returns whatever
        // startSplit returns.
        return MediaSplitPart.startSplit(this.plan, this.controller, this.sourceFile, this.scope, this.state);
    }
}
