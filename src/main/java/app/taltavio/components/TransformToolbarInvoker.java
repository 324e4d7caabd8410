/*
 * Captures the arguments of ScannerScreens.mismatchRowWithState for one GIF mime-mismatch row and
 * makes that call each time it is invoked with a composer and change flags.
 */
package app.taltavio.components;

import F.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.media.ResourceSource;

import app.gif.editor.GifImageMimeMismatch;

public final class TransformToolbarInvoker
implements Function2 {
    public final GifImageMimeMismatch mismatch;
    public final RepairAction repairMode;
    public final ResourceSource resource;
    public final boolean canRepair;
    public final boolean canDelete;
    public final boolean showOriginal;
    public final boolean isLocked;
    public final String label;
    public final boolean compact;
    public final Function1 onClick;
    public final Function0 onDelete;
    public final Function0 onRepair;
    public final int index;
    public final int count;

    /**
     * The booleans, the label and the three callbacks sit in exactly the target's order. Since
     * several share a type, a swap here or in invoke still compiles but changes behavior.
     */
    public TransformToolbarInvoker(GifImageMimeMismatch mismatch, RepairAction repairMode, ResourceSource resource,
            boolean canRepair, boolean canDelete, boolean showOriginal, boolean isLocked, String label, boolean compact,
            Function1 onClick, Function0 onDelete, Function0 onRepair, int index, int count) {
        this.mismatch = mismatch;
        this.repairMode = repairMode;
        this.resource = resource;
        this.canRepair = canRepair;
        this.canDelete = canDelete;
        this.showOriginal = showOriginal;
        this.isLocked = isLocked;
        this.label = label;
        this.compact = compact;
        this.onClick = onClick;
        this.onDelete = onDelete;
        this.onRepair = onRepair;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The same stored values are used on every call, so the row reflects its construction-time
        // arguments until a new invoker is built; the casts require an F.Composer and a boxed
        // Integer.
        return ScannerScreens.mismatchRowWithState(this.mismatch, this.repairMode, this.resource, this.canRepair, this.canDelete, this.showOriginal, this.isLocked, this.label, this.compact, this.onClick, this.onDelete, this.onRepair, this.index, this.count, (Composer)composer, (Integer)changed);
    }
}
