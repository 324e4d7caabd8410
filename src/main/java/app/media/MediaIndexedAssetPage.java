/*
 * Holds one page of an indexed asset listing: the asset list, a flag telling whether more follow,
 * an optional next offset and an optional total count. It is an immutable value type, and its
 * equality, hash and text form all use these four fields.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MediaIndexedAssetPage {
    public final List assets;
    public final boolean hasMore;
    public final Integer nextOffset;
    public final Integer totalCount;

    /**
     * Only the asset list is checked for null; nextOffset and totalCount may be null, and nothing
     * here checks that hasMore agrees with nextOffset.
     */
    public MediaIndexedAssetPage(List assets, Integer nextOffset, boolean hasMore, Integer totalCount) {
        Intrinsics.checkNotNullParameter(assets, "assets");
        this.assets = assets;
        this.nextOffset = nextOffset;
        this.hasMore = hasMore;
        this.totalCount = totalCount;
    }

    public final List getAssets() {
        return this.assets;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final Integer getNextOffset() {
        return this.nextOffset;
    }

    public final Integer getTotalCount() {
        return this.totalCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaIndexedAssetPage)) {
            return false;
        }
        MediaIndexedAssetPage mediaIndexedAssetPage = (MediaIndexedAssetPage) obj;
        // The lists are compared with their own equals, so two pages holding equal assets in the
        // same order match even when they are different list objects.
        if (!Intrinsics.areEqual(this.assets, mediaIndexedAssetPage.assets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextOffset, mediaIndexedAssetPage.nextOffset)) {
            return false;
        }
        if (this.hasMore != mediaIndexedAssetPage.hasMore) {
            return false;
        }
        return Intrinsics.areEqual(this.totalCount, mediaIndexedAssetPage.totalCount);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order assets, nextOffset, hasMore, totalCount with the
        // multiply-by-31 scheme, counting a null Integer as 0. A page with a null nextOffset
        // therefore hashes like one whose nextOffset is 0, and equals still tells the two apart.
        int hashCode = this.assets.hashCode() * 31;
        Integer num = this.nextOffset;
        int hashCode2 = (((hashCode + (num == null ? 0 : num.hashCode())) * 31) + Boolean.hashCode(this.hasMore)) * 31;
        Integer num2 = this.totalCount;
        return hashCode2 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public String toString() {
        List list = this.assets;
        Integer num = this.nextOffset;
        boolean z = this.hasMore;
        Integer num2 = this.totalCount;
        return "MediaIndexedAssetPage(assets=" + list + ", nextOffset=" + num + ", hasMore=" + z + ", totalCount=" + num2 + ")";
    }
}
