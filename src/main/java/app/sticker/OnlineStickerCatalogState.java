package app.sticker;

import G4.N_2;
import G4.U_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Immutable catalog state, and every change goes through copy or copy$default to produce a new
 * instance. Every field except selectedCategoryId is non-null.
 */
public final class OnlineStickerCatalogState {
    /**
     * Restored and failed are separate flags, and nothing here prevents both from being true at
     * once.
     */
    public final boolean localCatalogRestored;
    public final boolean localCatalogFailed;
    public final AccountQuotes hot;
    public final List categories;
    public final OnlineStickerDownloadPolicy downloadPolicy;
    /**
     * This is the only nullable field and it is null by default. A null value hashes as 0 in
     * hashCode.
     */
    public final String selectedCategoryId;
    public final Map categoryLists;
    public final Set selectedStickerIds;
    public final Map downloadStates;
    public final OnlineStickerBatchState batch;

    public OnlineStickerCatalogState(boolean z, boolean z2, AccountQuotes accountQuotes, List list, OnlineStickerDownloadPolicy onlineStickerDownloadPolicy, String str, Map map, Set set, Map map2, OnlineStickerBatchState onlineStickerBatchState) {
        V4.Intrinsics.checkNotNullParameter(accountQuotes, "hot");
        V4.Intrinsics.checkNotNullParameter(list, "categories");
        V4.Intrinsics.checkNotNullParameter(onlineStickerDownloadPolicy, "downloadPolicy");
        V4.Intrinsics.checkNotNullParameter(map, "categoryLists");
        V4.Intrinsics.checkNotNullParameter(set, "selectedStickerIds");
        V4.Intrinsics.checkNotNullParameter(map2, "downloadStates");
        V4.Intrinsics.checkNotNullParameter(onlineStickerBatchState, "batch");
        this.localCatalogRestored = z;
        this.localCatalogFailed = z2;
        this.hot = accountQuotes;
        this.categories = list;
        this.downloadPolicy = onlineStickerDownloadPolicy;
        this.selectedCategoryId = str;
        this.categoryLists = map;
        this.selectedStickerIds = set;
        this.downloadStates = map2;
        this.batch = onlineStickerBatchState;
    }

    public /* synthetic */ OnlineStickerCatalogState(boolean z, boolean z2, AccountQuotes accountQuotes, List list, OnlineStickerDownloadPolicy onlineStickerDownloadPolicy, String str, Map map, Set set, Map map2, OnlineStickerBatchState onlineStickerBatchState, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 through 512 follow field order. A disabled policy with no price and the mask-127
        // idle batch are the defaults for bits 16 and 512.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2, (i & 4) != 0 ? AccountQuotes.Default.INSTANCE : accountQuotes, (i & 8) != 0 ? G4.r_2.m() : list, (i & 16) != 0 ? new OnlineStickerDownloadPolicy(false, null) : onlineStickerDownloadPolicy, (i & 32) != 0 ? null : str, (i & 64) != 0 ? N_2.h() : map, (i & 128) != 0 ? U_2.d() : set, (i & 256) != 0 ? N_2.h() : map2, (i & 512) != 0 ? new OnlineStickerBatchState(false, 0, 0, 0, 0, false, false, 127, null) : onlineStickerBatchState);
    }

    /**
     * A set bit keeps the current value. To replace only batch, pass the new batch with mask 511
     * (1023 minus 512).
     */
    public static OnlineStickerCatalogState copy$default(OnlineStickerCatalogState state, boolean z, boolean z2, AccountQuotes accountQuotes, List list, OnlineStickerDownloadPolicy onlineStickerDownloadPolicy, String str, Map map, Set set, Map map2, OnlineStickerBatchState onlineStickerBatchState, int i, Object obj) {
        return state.copy((i & 1) != 0 ? state.localCatalogRestored : z, (i & 2) != 0 ? state.localCatalogFailed : z2, (i & 4) != 0 ? state.hot : accountQuotes,
                (i & 8) != 0 ? state.categories : list, (i & 16) != 0 ? state.downloadPolicy : onlineStickerDownloadPolicy, (i & 32) != 0 ? state.selectedCategoryId : str,
                (i & 64) != 0 ? state.categoryLists : map, (i & 128) != 0 ? state.selectedStickerIds : set, (i & 256) != 0 ? state.downloadStates : map2,
                (i & 512) != 0 ? state.batch : onlineStickerBatchState);
    }

    /**
     * These null checks run before construction. Passing null for any argument except str throws,
     * even when copy$default intended to keep the old value but its mask bit was clear.
     */
    public final OnlineStickerCatalogState copy(boolean z, boolean z2, AccountQuotes hot, List categories, OnlineStickerDownloadPolicy downloadPolicy, String str, Map categoryLists,
            Set selectedStickerIds, Map downloadStates, OnlineStickerBatchState batch) {
        V4.Intrinsics.checkNotNullParameter(hot, "hot");
        V4.Intrinsics.checkNotNullParameter(categories, "categories");
        V4.Intrinsics.checkNotNullParameter(downloadPolicy, "downloadPolicy");
        V4.Intrinsics.checkNotNullParameter(categoryLists, "categoryLists");
        V4.Intrinsics.checkNotNullParameter(selectedStickerIds, "selectedStickerIds");
        V4.Intrinsics.checkNotNullParameter(downloadStates, "downloadStates");
        V4.Intrinsics.checkNotNullParameter(batch, "batch");
        return new OnlineStickerCatalogState(z, z2, hot, categories, downloadPolicy, str, categoryLists, selectedStickerIds, downloadStates,
                batch);
    }

    public final boolean isLocalCatalogRestored() {
        return this.localCatalogRestored;
    }

    public final boolean isLocalCatalogFailed() {
        return this.localCatalogFailed;
    }

    public final AccountQuotes getHot() {
        return this.hot;
    }

    public final List getCategories() {
        return this.categories;
    }

    public final OnlineStickerDownloadPolicy getDownloadPolicy() {
        return this.downloadPolicy;
    }

    public final String getSelectedCategoryId() {
        return this.selectedCategoryId;
    }

    public final Map getCategoryLists() {
        return this.categoryLists;
    }

    public final Set getSelectedStickerIds() {
        return this.selectedStickerIds;
    }

    public final Map getDownloadStates() {
        return this.downloadStates;
    }

    public final OnlineStickerBatchState getBatch() {
        return this.batch;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnlineStickerCatalogState)) {
            return false;
        }
        OnlineStickerCatalogState other = (OnlineStickerCatalogState) o;
        if (this.localCatalogRestored != other.localCatalogRestored) {
            return false;
        }
        if (this.localCatalogFailed != other.localCatalogFailed) {
            return false;
        }
        if (!V4.Intrinsics.areEqual(this.hot, other.hot)) {
            return false;
        }
        if (!V4.Intrinsics.areEqual(this.categories, other.categories)) {
            return false;
        }
        if (!V4.Intrinsics.areEqual(this.downloadPolicy, other.downloadPolicy)) {
            return false;
        }
        if (!V4.Intrinsics.areEqual(this.selectedCategoryId, other.selectedCategoryId)) {
            return false;
        }
        if (!V4.Intrinsics.areEqual(this.categoryLists, other.categoryLists)) {
            return false;
        }
        if (!V4.Intrinsics.areEqual(this.selectedStickerIds, other.selectedStickerIds)) {
            return false;
        }
        if (!V4.Intrinsics.areEqual(this.downloadStates, other.downloadStates)) {
            return false;
        }
        if (!V4.Intrinsics.areEqual(this.batch, other.batch)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash order follows the equals comparison order. Adding a field means updating equals,
        // hashCode and toString together.
        int result = ((((Boolean.hashCode(this.localCatalogRestored) * 31 + Boolean.hashCode(this.localCatalogFailed)) * 31 + this.hot.hashCode()) * 31 + this.categories.hashCode()) * 31
                + this.downloadPolicy.hashCode()) * 31;
        String selectedCategoryId = this.selectedCategoryId;
        return ((((result + (selectedCategoryId == null ? 0 : selectedCategoryId.hashCode())) * 31 + this.categoryLists.hashCode()) * 31 + this.selectedStickerIds.hashCode()) * 31
                + this.downloadStates.hashCode()) * 31 + this.batch.hashCode();
    }

    @Override
    public String toString() {
        return "OnlineStickerCatalogState(localCatalogRestored=" + this.localCatalogRestored + ", localCatalogFailed=" + this.localCatalogFailed + ", hot=" + this.hot
                + ", categories=" + this.categories + ", downloadPolicy=" + this.downloadPolicy + ", selectedCategoryId=" + this.selectedCategoryId + ", categoryLists=" + this.categoryLists
                + ", selectedStickerIds=" + this.selectedStickerIds + ", downloadStates=" + this.downloadStates + ", batch=" + this.batch + ")";
    }
}
