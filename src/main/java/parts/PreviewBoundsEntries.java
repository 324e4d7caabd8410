package parts;

import P.SnapshotStateMap;

/**
 * Bounds of the chrome controls drawn over an immersive preview, keyed by the token of the call
 * site that reported them (see PreviewControlParts.reportPreviewBounds).
 */
public final class PreviewBoundsEntries {
    public final SnapshotStateMap<Object, W.h_2> entries = new SnapshotStateMap<>();

    public final SnapshotStateMap<Object, W.h_2> getEntries() {
        return this.entries;
    }
}
