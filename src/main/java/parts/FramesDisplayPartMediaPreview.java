/*
 * Lets an EditorController be used as a one-argument Kotlin function: invoke casts its argument to
 * MediaPreviewState, forwards it to reportMediaState and returns Unit.
 */
package parts;

import app.gif.editor.EditorController;

import app.media.MediaPreviewState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to EditorController.reportMediaState, bound to the controller passed in as
 * the receiver.
 */
public final class FramesDisplayPartMediaPreview extends FunctionReferenceImpl implements Function1 {
    public FramesDisplayPartMediaPreview(Object obj) {
        super(1, obj, EditorController.class, "reportMediaState", "reportMediaState(Lapp/media/MediaPreviewState;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        showMediaPreview((MediaPreviewState) obj);
        return Unit.INSTANCE;
    }

    public final void showMediaPreview(MediaPreviewState mediaPreviewState) {
        // A null state throws here and never reaches reportMediaState; a wrong type fails earlier,
        // at the cast in invoke.
        Intrinsics.checkNotNullParameter(mediaPreviewState, "p0");
        ((EditorController) receiver).reportMediaState(mediaPreviewState);
    }
}
