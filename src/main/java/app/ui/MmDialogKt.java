package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The compiled form of PartControls' MmDialog, for Java callers that pass (onDismiss, properties, content, composer, changed, defaults). */
public final class MmDialogKt {
    private MmDialogKt() {
    }

    /** A dialog showing content while composed; a back press calls onDismiss. properties (window options) is not used. */
    public static final void MmDialog(Function0 onDismiss, Object properties, Function2 content, app.frame.Composer composer, int changed, int defaults) {
        PartControlsKt.MmDialog(onDismiss, () -> {
            content.invoke(composer, 0);
            return Unit.INSTANCE;
        });
    }
}
