package parts;

import app.gif.editor.EditorController;

import app.media.MmMediaPreviewOverlayState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to EditorController.showMediaPreview, bound to the controller passed in as
 * the receiver.
 */
public final class FramesDisplayPartMediaPreview extends FunctionReferenceImpl implements Function1 {
    public FramesDisplayPartMediaPreview(Object obj) {
        super(1, obj, EditorController.class, "showMediaPreview", "showMediaPreview(Lcom/drarinex/fire/media/MmMediaPreviewOverlayState;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        showMediaPreview((MmMediaPreviewOverlayState) obj);
        return Unit.INSTANCE;
    }

    public final void showMediaPreview(MmMediaPreviewOverlayState mediaPreviewState) {
        // A null preview state throws here, before the controller is reached.
        Intrinsics.checkNotNullParameter(mediaPreviewState, "p0");
        ((EditorController) receiver).showMediaPreview(mediaPreviewState);
    }
}
