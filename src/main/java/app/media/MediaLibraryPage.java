/*
 * Immutable value for one page of media library results. It holds the assets, the paging state
 * (next offset, last anchor and whether more pages follow), the page source, a refresh flag, two
 * resource inspection counters and an optional index checkpoint. The masked constructor fills
 * defaults for omitted arguments, and copy$default keeps the current page's values for masked
 * fields. equals and hashCode cover all nine fields.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;
import java.util.Objects;

public final class MediaLibraryPage {
    /**
     * Stored as the reference passed in; the constructor makes no copy.
     */
    public final List assets;
    public final boolean hasMore;
    public final MediaLibraryIndexCheckpoint indexCheckpoint;
    public final PageAnchor lastAnchor;
    /**
     * Null when no offset is known; this is also its default.
     */
    public final Integer nextOffset;
    public final PageSource pageSource;
    public final boolean isRefreshing;
    public final int resourceInspectionFailedCount;
    public final int resourceInspectionRetryableCount;

    /**
     * Only assets and pageSource are checked for null; nextOffset, indexCheckpoint and lastAnchor
     * may be null.
     */
    public MediaLibraryPage(
            List assets,
            Integer nextOffset,
            boolean hasMore,
            PageSource pageSource,
            boolean isRefreshing,
            int resourceInspectionFailedCount,
            int resourceInspectionRetryableCount,
            MediaLibraryIndexCheckpoint indexCheckpoint,
            PageAnchor lastAnchor
    ) {
        Objects.requireNonNull(assets, "assets");
        Objects.requireNonNull(pageSource, "pageSource");
        this.assets = assets;
        this.nextOffset = nextOffset;
        this.hasMore = hasMore;
        this.pageSource = pageSource;
        this.isRefreshing = isRefreshing;
        this.resourceInspectionFailedCount = resourceInspectionFailedCount;
        this.resourceInspectionRetryableCount = resourceInspectionRetryableCount;
        this.indexCheckpoint = indexCheckpoint;
        this.lastAnchor = lastAnchor;
    }

    /**
     * Each set mask bit replaces its argument with a default: 2 gives a null nextOffset, 4 sets
     * hasMore false, 8 uses PageSource.Provider, 16 sets isRefreshing false, 32 and 64 zero the
     * two counters, and 128 and 256 null the checkpoint and anchor. Bit 1 is not consulted, so
     * assets has no default. Because the substitution happens before the null checks, a null
     * pageSource is accepted when bit 8 is set. For example, mask 6 yields a page with no next
     * offset and hasMore false.
     */
    public MediaLibraryPage(List assets, Integer nextOffset, boolean hasMore, PageSource pageSource, boolean isRefreshing, int resourceInspectionFailedCount, int resourceInspectionRetryableCount, MediaLibraryIndexCheckpoint indexCheckpoint, PageAnchor lastAnchor, int mask, DefaultConstructorMarker marker) {
        this(assets, (mask & 2) != 0 ? null : nextOffset, (mask & 4) != 0 ? false : hasMore, (mask & 8) != 0 ? PageSource.Provider : pageSource, (mask & 16) != 0 ? false : isRefreshing, (mask & 32) != 0 ? 0 : resourceInspectionFailedCount, (mask & 64) == 0 ? resourceInspectionRetryableCount : 0, (mask & 128) != 0 ? null : indexCheckpoint, (mask & 256) == 0 ? lastAnchor : null);
    }

    /**
     * Here a set bit keeps the existing field instead of the passed argument. For example, mask
     * 510 sets every bit except 1, so the result differs from the original only in assets. The
     * trailing obj is ignored.
     */
    public static MediaLibraryPage copy$default(MediaLibraryPage mediaLibraryPage, List assets, Integer nextOffset, boolean hasMore, PageSource pageSource, boolean isRefreshing, int resourceInspectionFailedCount, int resourceInspectionRetryableCount, MediaLibraryIndexCheckpoint indexCheckpoint, PageAnchor lastAnchor, int mask, Object obj) {
        return mediaLibraryPage.copy((mask & 1) != 0 ? mediaLibraryPage.assets : assets, (mask & 2) != 0 ? mediaLibraryPage.nextOffset : nextOffset, (mask & 4) != 0 ? mediaLibraryPage.hasMore : hasMore, (mask & 8) != 0 ? mediaLibraryPage.pageSource : pageSource, (mask & 16) != 0 ? mediaLibraryPage.isRefreshing : isRefreshing, (mask & 32) != 0 ? mediaLibraryPage.resourceInspectionFailedCount : resourceInspectionFailedCount, (mask & 64) != 0 ? mediaLibraryPage.resourceInspectionRetryableCount : resourceInspectionRetryableCount, (mask & 128) != 0 ? mediaLibraryPage.indexCheckpoint : indexCheckpoint, (mask & 256) != 0 ? mediaLibraryPage.lastAnchor : lastAnchor);
    }

    /**
     * Builds a new page rather than changing this one, and checks the same non-null rules as the
     * constructor.
     */
    public MediaLibraryPage copy(List assets, Integer nextOffset, boolean hasMore, PageSource pageSource, boolean isRefreshing, int resourceInspectionFailedCount, int resourceInspectionRetryableCount, MediaLibraryIndexCheckpoint indexCheckpoint, PageAnchor lastAnchor) {
        Objects.requireNonNull(assets, "assets");
        Objects.requireNonNull(pageSource, "pageSource");
        return new MediaLibraryPage(assets, nextOffset, hasMore, pageSource, isRefreshing, resourceInspectionFailedCount, resourceInspectionRetryableCount, indexCheckpoint, lastAnchor);
    }

    public final List getAssets() {
        return this.assets;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final MediaLibraryIndexCheckpoint getIndexCheckpoint() {
        return this.indexCheckpoint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaLibraryPage)) return false;
        MediaLibraryPage mediaLibraryPage = (MediaLibraryPage) other;
        // pageSource is compared by reference; the nullable fields go through Objects.equals, so
        // two nulls count as equal.
        return Objects.equals(this.assets, mediaLibraryPage.assets) && Objects.equals(this.nextOffset, mediaLibraryPage.nextOffset) && this.hasMore == mediaLibraryPage.hasMore && this.pageSource == mediaLibraryPage.pageSource && this.isRefreshing == mediaLibraryPage.isRefreshing && this.resourceInspectionFailedCount == mediaLibraryPage.resourceInspectionFailedCount && this.resourceInspectionRetryableCount == mediaLibraryPage.resourceInspectionRetryableCount && Objects.equals(this.indexCheckpoint, mediaLibraryPage.indexCheckpoint) && Objects.equals(this.lastAnchor, mediaLibraryPage.lastAnchor);
    }

    public final PageAnchor getLastAnchor() {
        return this.lastAnchor;
    }

    public final Integer getNextOffset() {
        return this.nextOffset;
    }

    public final PageSource getPageSource() {
        return this.pageSource;
    }

    @Override
    public int hashCode() {
        int result = this.assets.hashCode() * 31;
        int hashCode = this.nextOffset == null ? 0 : this.nextOffset.hashCode();
        // Folds the fields in declaration order, multiplying the running value by 31 at each step,
        // so the result agrees with equals.
        int result2 = (((((((((((result + hashCode) * 31) + Boolean.hashCode(this.hasMore)) * 31) + this.pageSource.hashCode()) * 31) + Boolean.hashCode(this.isRefreshing)) * 31) + Integer.hashCode(this.resourceInspectionFailedCount)) * 31) + Integer.hashCode(this.resourceInspectionRetryableCount)) * 31;
        // Null checkpoint and anchor contribute 0, matching equals treating two nulls as equal.
        int result3 = result2 + (this.indexCheckpoint == null ? 0 : this.indexCheckpoint.hashCode());
        int result4 = result3 * 31;
        return result4 + (this.lastAnchor != null ? this.lastAnchor.hashCode() : 0);
    }

    public final int getResourceInspectionFailedCount() {
        return this.resourceInspectionFailedCount;
    }

    public final int getResourceInspectionRetryableCount() {
        return this.resourceInspectionRetryableCount;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    @Override
    public String toString() {
        return "MediaLibraryPage(assets=" + this.assets + ", nextOffset=" + this.nextOffset + ", hasMore=" + this.hasMore + ", pageSource=" + this.pageSource + ", isRefreshing=" + this.isRefreshing + ", resourceInspectionFailedCount=" + this.resourceInspectionFailedCount + ", resourceInspectionRetryableCount=" + this.resourceInspectionRetryableCount + ", indexCheckpoint=" + this.indexCheckpoint + ", lastAnchor=" + this.lastAnchor + ")";
    }
}
