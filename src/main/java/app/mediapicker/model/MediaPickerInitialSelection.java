/*
 * Wraps the MediaAsset list a picker starts with as already selected. Equality, hashing and text
 * form all delegate to that list, so two selections holding equal assets in the same order are
 * equal.
 */
package app.mediapicker.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class MediaPickerInitialSelection {
    public final List<MediaAsset> assets;

    public MediaPickerInitialSelection(List<MediaAsset> list) {
        Intrinsics.checkNotNullParameter(list, "assets");
        this.assets = list;
    }

    /**
     * Setting bit 1 of mask replaces the list with an empty one, giving a selection with nothing
     * preselected.
     */
    public MediaPickerInitialSelection(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPickerInitialSelection)) {
            return false;
        }
        MediaPickerInitialSelection mediaPickerInitialSelection = (MediaPickerInitialSelection) obj;
        if (!Intrinsics.areEqual(this.assets, mediaPickerInitialSelection.assets)) {
            return false;
        }
        return true;
    }

    public final List<MediaAsset> getAssets() {
        return this.assets;
    }

    public int hashCode() {
        return this.assets.hashCode();
    }

    public String toString() {
        return "MediaPickerInitialSelection(assets=" + this.assets + ")";
    }
}
