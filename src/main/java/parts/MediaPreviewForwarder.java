/*
 * Adapts EditorController.reportMediaState into a one-argument function. The receiver given at
 * construction is the controller, and each invoke casts its argument to MediaPreviewState and
 * forwards it.
 */
package parts;

import app.gif.editor.EditorController;

import kotlin.Unit;

import app.media.MediaPreviewState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MediaPreviewForwarder extends FunctionReferenceImpl implements Function1 {
    public MediaPreviewForwarder(Object receiver) {
        // The name and signature strings describe the referenced method, and arity 1 matches
        // invoke's single argument.
        super(1, receiver, EditorController.class, "reportMediaState", "reportMediaState(Lapp/media/MediaPreviewState;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        showMediaPreview((MediaPreviewState) p1);
        return Unit.INSTANCE;
    }

    public final void showMediaPreview(MediaPreviewState p0) {
        // A null state fails here, before the receiver is cast and called.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EditorController) this.receiver).reportMediaState(p0);
    }
}
