package parts;

import app.gif.editor.EditorController;

import F4.Unit;

import R3.MmMediaPreviewOverlayState;

import kotlin.jvm.functions.Function1;

import V4.Intrinsics;
import V4.q_2;

/**
 * A Function1 that forwards each call to showMediaPreview on the receiver given at construction.
 */
public final class MediaPreviewForwarder extends q_2 implements Function1 {
    public MediaPreviewForwarder(Object receiver) {
        // Arity 1 matches invoke's single argument. The receiver must be an EditorController,
        // since showMediaPreview casts to that type.
        super(1, receiver, EditorController.class, "showMediaPreview", "showMediaPreview(Lcom/drarinex/fire/media/MmMediaPreviewOverlayState;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        showMediaPreview((MmMediaPreviewOverlayState) p1);
        return Unit.a;
    }

    public final void showMediaPreview(MmMediaPreviewOverlayState p0) {
        Intrinsics.h(p0, "p0");
        ((EditorController) this.b).showMediaPreview(p0);
    }
}
