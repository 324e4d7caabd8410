package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Files, active index and droppedCount for the quick panel. Equality, hash and toString use all
 * three fields.
 */
public final class QuickPanelSourceTransfer {
    public final int activeSourceIndex;
    public final List files;
    public final int droppedCount;

    /**
     * Neither activeSourceIndex against the size of files nor the sign of droppedCount is checked.
     */
    public QuickPanelSourceTransfer(List<GifSourceFile> files, int activeSourceIndex, int droppedCount) {
        Intrinsics.checkNotNullParameter(files, "files");
        this.files = files;
        this.activeSourceIndex = activeSourceIndex;
        this.droppedCount = droppedCount;
    }

    public final int getActiveSourceIndex() {
        return activeSourceIndex;
    }

    public final int getDroppedCount() {
        return droppedCount;
    }

    public final List getFiles() {
        return files;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuickPanelSourceTransfer)) {
            return false;
        }
        QuickPanelSourceTransfer other = (QuickPanelSourceTransfer) o;
        if (!Intrinsics.areEqual(files, other.files)) {
            return false;
        }
        if (activeSourceIndex != other.activeSourceIndex) {
            return false;
        }
        return droppedCount == other.droppedCount;
    }

    @Override
    public int hashCode() {
        // The fields are combined in the same order equals compares them.
        return (files.hashCode() * 31 + Integer.hashCode(activeSourceIndex)) * 31 + Integer.hashCode(droppedCount);
    }

    @Override
    public String toString() {
        return "GifQuickPanelSourceTransfer(files=" + files + ", activeSourceIndex=" + activeSourceIndex
                + ", droppedCount=" + droppedCount + ")";
    }
}
