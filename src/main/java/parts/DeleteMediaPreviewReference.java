package parts;

import app.gif.editor.EditorController;

import media.MmMediaPreviewOverlayState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to EditorController.showMediaPreview for the delete screen. It has the same
 * target as the scan screen's reference but is its own class.
 */
public final class DeleteMediaPreviewReference extends FunctionReferenceImpl implements Function1 {
    public DeleteMediaPreviewReference(Object o) {
        super(1, o, EditorController.class, "showMediaPreview",
                "showMediaPreview(Lcom/drarinex/fire/media/MmMediaPreviewOverlayState;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        showMediaPreview((MmMediaPreviewOverlayState) o);
        return Unit.INSTANCE;
    }

    public final void showMediaPreview(MmMediaPreviewOverlayState p0) {
        // A null preview state fails here before it reaches the controller.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EditorController) receiver).showMediaPreview(p0);
    }
}
