/*
 * Immutable query value for the media library index, shaped like a Kotlin data class over thirteen
 * fields. It has a full constructor and a bitmask default-argument constructor. It also has copy
 * and copy$default, and equals, hashCode and toString over every field. Callers build a query once
 * and derive variants with copy$default instead of changing fields.
 */
package app.media;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class MediaLibraryIndexQuery {
    /**
     * These may be null: after, assetIds, bucketId, limit and source. The constructor checks only
     * mediaRange, filters, sort and requireResourceFactsFor.
     */
    public final PageAnchor after;
    public final Set assetIds;
    public final String bucketId;
    public final MediaFilters filters;
    public final boolean includeDeleted;
    public final boolean includeTotalCount;
    public final boolean includeUnknownAnimation;
    /**
     * A boxed Integer, so a null limit can be told apart from any numeric value, including 0.
     */
    public final Integer limit;
    public final MediaRange mediaRange;
    public final int offset;
    public final Set requireResourceFactsFor;
    public final SortOrder sort;
    public final MediaSource source;

    public MediaLibraryIndexQuery(int offset, Integer limit, String bucketId, MediaSource source, MediaRange mediaRange, MediaFilters filters, boolean includeDeleted, SortOrder sort, Set requireResourceFactsFor, boolean includeTotalCount, Set assetIds, boolean includeUnknownAnimation, PageAnchor after) {
        // Only these four reference parameters reject null. The other reference fields accept
        // null.
        Intrinsics.checkNotNullParameter(mediaRange, "mediaRange");
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(requireResourceFactsFor, "requireResourceFactsFor");
        this.offset = offset;
        this.limit = limit;
        this.bucketId = bucketId;
        this.source = source;
        this.mediaRange = mediaRange;
        this.filters = filters;
        this.includeDeleted = includeDeleted;
        this.sort = sort;
        this.requireResourceFactsFor = requireResourceFactsFor;
        this.includeTotalCount = includeTotalCount;
        this.assetIds = assetIds;
        this.includeUnknownAnimation = includeUnknownAnimation;
        this.after = after;
    }

    /**
     * Bit 1<<i of mask stands for the i-th parameter in declaration order; a set bit replaces the
     * passed argument with its default. The defaults are: offset 0; null for limit, bucketId,
     * source, assetIds and after; MediaRange.All; a MediaFilters built from eleven nulls with mask
     * 2047; includeDeleted false; SortOrder.TimestampDesc; an empty set; includeTotalCount true;
     * includeUnknownAnimation false. For example, mask 513 (1 + 512) forces offset 0 and
     * includeTotalCount true and passes every other argument through.
     */
    public MediaLibraryIndexQuery(int offset, Integer limit, String bucketId, MediaSource source, MediaRange mediaRange, MediaFilters filters, boolean includeDeleted, SortOrder sort, Set requireResourceFactsFor, boolean includeTotalCount, Set assetIds, boolean includeUnknownAnimation, PageAnchor after, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : offset, (mask & 2) != 0 ? null : limit, (mask & 4) != 0 ? null : bucketId, (mask & 8) != 0 ? null : source, (mask & 16) != 0 ? MediaRange.All : mediaRange, (mask & 32) != 0 ? new MediaFilters(null, null, null, null, null, null, null, null, null, null, null, 2047, null) : filters, (mask & 64) != 0 ? false : includeDeleted, (mask & 128) != 0 ? SortOrder.TimestampDesc : sort, (mask & 256) != 0 ? SetsKt.emptySet() : requireResourceFactsFor, (mask & 512) != 0 ? true : includeTotalCount, (mask & 1024) != 0 ? null : assetIds, (mask & 2048) != 0 ? false : includeUnknownAnimation, (mask & 4096) != 0 ? null : after);
    }

    public final int getOffset() {
        return this.offset;
    }

    public final Integer getLimit() {
        return this.limit;
    }

    public final String getBucketId() {
        return this.bucketId;
    }

    public final MediaSource getSource() {
        return this.source;
    }

    public final MediaRange getMediaRange() {
        return this.mediaRange;
    }

    public final MediaFilters getFilters() {
        return this.filters;
    }

    public final boolean getIncludeDeleted() {
        return this.includeDeleted;
    }

    public final SortOrder getSort() {
        return this.sort;
    }

    public final Set getRequireResourceFactsFor() {
        return this.requireResourceFactsFor;
    }

    public final boolean getIncludeTotalCount() {
        return this.includeTotalCount;
    }

    public final Set getAssetIds() {
        return this.assetIds;
    }

    public final boolean isIncludeUnknownAnimation() {
        return this.includeUnknownAnimation;
    }

    public final PageAnchor getAfter() {
        return this.after;
    }

    /**
     * Builds a new query from exactly the given values, with no defaults. The sets, filters and
     * anchor are passed by reference, so the copy shares those objects with the caller.
     */
    public final MediaLibraryIndexQuery copy(int offset, Integer limit, String bucketId, MediaSource source, MediaRange mediaRange, MediaFilters filters, boolean includeDeleted, SortOrder sort, Set requireResourceFactsFor, boolean includeTotalCount, Set assetIds, boolean includeUnknownAnimation, PageAnchor after) {
        Intrinsics.checkNotNullParameter(mediaRange, "mediaRange");
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(requireResourceFactsFor, "requireResourceFactsFor");
        return new MediaLibraryIndexQuery(offset, limit, bucketId, source, mediaRange, filters, includeDeleted, sort, requireResourceFactsFor, includeTotalCount, assetIds, includeUnknownAnimation, after);
    }

    /**
     * Here a set bit keeps the value of the existing query rather than a default. For example,
     * mask 8190 (every bit except 1) with offset 20 yields a query that differs only in offset.
     * Mask 8191 reproduces the query unchanged.
     */
    public static MediaLibraryIndexQuery copy$default(MediaLibraryIndexQuery query, int offset, Integer limit, String bucketId, MediaSource source, MediaRange mediaRange, MediaFilters filters, boolean includeDeleted, SortOrder sort, Set requireResourceFactsFor, boolean includeTotalCount, Set assetIds, boolean includeUnknownAnimation, PageAnchor after, int mask, Object marker) {
        return query.copy((mask & 1) != 0 ? query.offset : offset, (mask & 2) != 0 ? query.limit : limit, (mask & 4) != 0 ? query.bucketId : bucketId, (mask & 8) != 0 ? query.source : source, (mask & 16) != 0 ? query.mediaRange : mediaRange, (mask & 32) != 0 ? query.filters : filters, (mask & 64) != 0 ? query.includeDeleted : includeDeleted, (mask & 128) != 0 ? query.sort : sort, (mask & 256) != 0 ? query.requireResourceFactsFor : requireResourceFactsFor, (mask & 512) != 0 ? query.includeTotalCount : includeTotalCount, (mask & 1024) != 0 ? query.assetIds : assetIds, (mask & 2048) != 0 ? query.includeUnknownAnimation : includeUnknownAnimation, (mask & 4096) != 0 ? query.after : after);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaLibraryIndexQuery)) {
            return false;
        }
        MediaLibraryIndexQuery mediaLibraryIndexQuery = (MediaLibraryIndexQuery) other;
        // source, mediaRange and sort are compared by reference. limit, bucketId, filters, the two
        // sets and after go through Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals.
        if (this.offset != mediaLibraryIndexQuery.offset || !Intrinsics.areEqual(this.limit, mediaLibraryIndexQuery.limit) || !Intrinsics.areEqual(this.bucketId, mediaLibraryIndexQuery.bucketId) || this.source != mediaLibraryIndexQuery.source || this.mediaRange != mediaLibraryIndexQuery.mediaRange || !Intrinsics.areEqual(this.filters, mediaLibraryIndexQuery.filters) || this.includeDeleted != mediaLibraryIndexQuery.includeDeleted || this.sort != mediaLibraryIndexQuery.sort || !Intrinsics.areEqual(this.requireResourceFactsFor, mediaLibraryIndexQuery.requireResourceFactsFor) || this.includeTotalCount != mediaLibraryIndexQuery.includeTotalCount || !Intrinsics.areEqual(this.assetIds, mediaLibraryIndexQuery.assetIds) || this.includeUnknownAnimation != mediaLibraryIndexQuery.includeUnknownAnimation || !Intrinsics.areEqual(this.after, mediaLibraryIndexQuery.after)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier fold, taken over the fields in constructor order. A null field
        // adds 0, so equal queries hash alike, as equals requires.
        int result = Integer.hashCode(this.offset) * 31;
        Integer limit = this.limit;
        result = (result + (limit == null ? 0 : limit.hashCode())) * 31;
        String bucketId = this.bucketId;
        result = (result + (bucketId == null ? 0 : bucketId.hashCode())) * 31;
        MediaSource mediaSource = this.source;
        // These four fields are hashed without null guards because the constructor rejected null
        // for all of them.
        result = ((((((result + (mediaSource == null ? 0 : mediaSource.hashCode())) * 31 + this.mediaRange.hashCode()) * 31 + this.filters.hashCode()) * 31 + Boolean.hashCode(this.includeDeleted)) * 31 + this.sort.hashCode()) * 31 + this.requireResourceFactsFor.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.includeTotalCount)) * 31;
        Set assetIds = this.assetIds;
        result = ((result + (assetIds == null ? 0 : assetIds.hashCode())) * 31 + Boolean.hashCode(this.includeUnknownAnimation)) * 31;
        PageAnchor pageAnchor = this.after;
        return result + (pageAnchor != null ? pageAnchor.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Every field appears in constructor order; null fields print as "null".
        return "MediaLibraryIndexQuery(offset=" + this.offset + ", limit=" + this.limit + ", bucketId=" + this.bucketId + ", source=" + this.source + ", mediaRange=" + this.mediaRange + ", filters=" + this.filters + ", includeDeleted=" + this.includeDeleted + ", sort=" + this.sort + ", requireResourceFactsFor=" + this.requireResourceFactsFor + ", includeTotalCount=" + this.includeTotalCount + ", assetIds=" + this.assetIds + ", includeUnknownAnimation=" + this.includeUnknownAnimation + ", after=" + this.after + ")";
    }
}
