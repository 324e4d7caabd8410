package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the feedback entry shows, plus which vipEntry to show. vipEntry is required and rejected
 * when null.
 */
public final class GifQuickPanelEntryVisibility {
    public final boolean showFeedback;
    public final GifVipEntry vipEntry;


    public GifQuickPanelEntryVisibility(boolean showFeedback, GifVipEntry vipEntry) {
        Intrinsics.checkNotNullParameter(vipEntry, "vipEntry");
        this.showFeedback = showFeedback;
        this.vipEntry = vipEntry;
    }


    public final boolean getShowFeedback() {
        return this.showFeedback;
    }


    public final GifVipEntry getVipEntry() {
        return this.vipEntry;
    }


    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifQuickPanelEntryVisibility)) {
            return false;
        }
        GifQuickPanelEntryVisibility gifQuickPanelEntryVisibility = (GifQuickPanelEntryVisibility) other;
        if (this.showFeedback != gifQuickPanelEntryVisibility.showFeedback) {
            return false;
        }
        // vipEntry is compared by identity, while hashCode uses vipEntry.hashCode().
        if (this.vipEntry != gifQuickPanelEntryVisibility.vipEntry) {
            return false;
        }
        return true;
    }


    @Override // java.lang.Object
    public int hashCode() {
        return (Boolean.hashCode(this.showFeedback) * 31) + this.vipEntry.hashCode();
    }


    @Override // java.lang.Object
    public String toString() {
        return "GifQuickPanelEntryVisibility(showFeedback=" + this.showFeedback + ", vipEntry=" + this.vipEntry + ")";
    }
}
