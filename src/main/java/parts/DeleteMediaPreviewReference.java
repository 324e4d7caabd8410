package parts;

import app.gif.editor.EditorController;

import app.media.MediaPreviewState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to EditorController.reportMediaState for the delete screen. It has the same
 * target as the scan screen's reference but is its own class.
 */
public final class DeleteMediaPreviewReference extends FunctionReferenceImpl implements Function1 {
    public DeleteMediaPreviewReference(Object o) {
        super(1, o, EditorController.class, "reportMediaState",
                "reportMediaState(Lapp/media/MediaPreviewState;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        showMediaPreview((MediaPreviewState) o);
        return Unit.INSTANCE;
    }

    public final void showMediaPreview(MediaPreviewState p0) {
        // A null preview state fails here before it reaches the controller.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EditorController) receiver).reportMediaState(p0);
    }
}
