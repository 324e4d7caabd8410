package parts;

import app.gif.editor.EditorController;

import app.media.MediaPreviewState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to EditorController.reportMediaState for the scan screen. The receiver is the
 * controller passed to the constructor, and the name and signature identify the target for
 * reflection and equality.
 */
public final class ScanMediaPreviewReference extends FunctionReferenceImpl implements Function1 {
    public ScanMediaPreviewReference(Object o) {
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
