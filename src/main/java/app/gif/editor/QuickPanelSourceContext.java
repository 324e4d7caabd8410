package app.gif.editor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Source files plus settings for the quick panel. Equality covers all five fields. The enum fields
 * are compared by identity.
 */
public final class QuickPanelSourceContext {
    public final int activeSourceIndex;
    public final ToolId excludedToolId;
    public final List files;
    public final boolean resolveLiveResources;
    public final SourceKind sourceKind;

    /**
     * activeSourceIndex is stored as given and is not checked against the size of files.
     */
    public QuickPanelSourceContext(List<GifSourceFile> files, int activeSourceIndex, SourceKind sourceKind, ToolId excludedToolId, boolean resolveLiveResources) {
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(sourceKind, "sourceKind");
        this.files = files;
        this.activeSourceIndex = activeSourceIndex;
        this.sourceKind = sourceKind;
        this.excludedToolId = excludedToolId;
        this.resolveLiveResources = resolveLiveResources;
    }

    // Fills in defaults for the arguments whose bits are set in mask.
    public QuickPanelSourceContext(List list, int activeSourceIndex, SourceKind sourceKind, ToolId toolId, boolean resolveLiveResources, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 8 sets excludedToolId to null and bit 16 sets resolveLiveResources to false.
        // For example, mask 24 applies both defaults. Files, index and kind have no defaults and
        // always pass through.
        this(list, activeSourceIndex, sourceKind, (mask & 8) != 0 ? null : toolId, (mask & 16) != 0 ? false : resolveLiveResources);
    }

    public final int getActiveSourceIndex() {
        return activeSourceIndex;
    }

    public final ToolId getExcludedToolId() {
        return excludedToolId;
    }

    public final List getFiles() {
        return files;
    }

    public final boolean getResolveLiveResources() {
        return resolveLiveResources;
    }

    public final SourceKind getSourceKind() {
        return sourceKind;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuickPanelSourceContext)) {
            return false;
        }
        QuickPanelSourceContext other = (QuickPanelSourceContext) o;
        if (!Intrinsics.areEqual(files, other.files)) {
            return false;
        }
        if (activeSourceIndex != other.activeSourceIndex) {
            return false;
        }
        if (sourceKind != other.sourceKind) {
            return false;
        }
        if (excludedToolId != other.excludedToolId) {
            return false;
        }
        return resolveLiveResources == other.resolveLiveResources;
    }

    @Override
    public int hashCode() {
        // A null excludedToolId hashes as 0, so contexts without an excluded tool still hash
        // consistently with equals.
        int result = ((files.hashCode() * 31 + Integer.hashCode(activeSourceIndex)) * 31 + sourceKind.hashCode()) * 31;
        return (result + (excludedToolId == null ? 0 : excludedToolId.hashCode())) * 31 + Boolean.hashCode(resolveLiveResources);
    }

    @Override
    public String toString() {
        return "GifQuickPanelSourceContext(files=" + files + ", activeSourceIndex=" + activeSourceIndex + ", sourceKind="
                + sourceKind + ", excludedToolId=" + excludedToolId + ", resolveLiveResources=" + resolveLiveResources + ")";
    }
}
