/*
 * Builds the pieces of a SQL query over a media library index table and reads its result rows back
 * into MediaItem objects. selectColumns gives the column list whose positions buildMediaItem reads
 * by index, orderByClause maps the sort order, and whereClause turns a MediaLibraryIndexQuery into
 * a WHERE string while appending bind values to the caller's list. The list must be bound in
 * order: each value is appended when its ? placeholder is emitted, and conditions are joined in
 * the order they were added. A page anchor is accepted only with timestamp-descending order,
 * matching its keyset condition.
 */
package app.media;

import app.core.MediaKindClassifier;
import app.db.MediaCursor;

import G4.CollectionUtils;
import kotlin.collections.CollectionsKt;
import com.drarinex.fire.common.LivePhotoDetails;
import com.drarinex.fire.common.LivePhotoResource;
import com.drarinex.fire.common.PhotoMediaKind;
import com.drarinex.fire.media.AnimationOptions;
import com.drarinex.fire.media.MediaAnimationFormat;

import comparisons.ComparisonUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import F4.Result;
import kotlin.ResultKt;
import d5.StringChecks;
import text.StringNumbers;
import d5.StringUtils;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class MediaQueryKt {
    /**
     * Callers must select in exactly this order, because buildMediaItem reads columns by position
     * 0 to 22.
     */
    public static final String selectColumns() {
        return columnList();
    }

    /**
     * Returns the ORDER BY body without the keywords, for example TIMESTAMP DESC, ASSET_ID ASC.
     */
    public static final String orderByClause(MediaLibraryIndexQuery mediaLibraryIndexQuery) {
        return sortOrderSql(mediaLibraryIndexQuery);
    }

    /**
     * livePhotoDetails may be null and is passed straight into the built item.
     */
    public static final MediaItem readMediaItem(MediaCursor mediaCursor, LivePhotoDetails livePhotoDetails) {
        return buildMediaItem(mediaCursor, livePhotoDetails);
    }

    /**
     * The list is mutated: bind values are appended at its end, after anything it already holds.
     */
    public static final String whereClause(MediaLibraryIndexQuery mediaLibraryIndexQuery, List<Object> list) {
        return buildWhereClause(mediaLibraryIndexQuery, list);
    }

    /**
     * Column order defines the cursor indexes used in buildMediaItem: ASSET_ID is 0, SOURCE is 16,
     * DELETED_AT_MS is 22. Reordering or inserting a column shifts every later read.
     */
    public static final String columnList() {
        return "ASSET_ID, URI, MEDIA_TYPE, MIME_TYPE, DISPLAY_NAME, MEDIA_KIND, TIMESTAMP, DATE_ADDED, WIDTH, HEIGHT, PHASH, DURATION, FILE_SIZE, BUCKET_ID, BUCKET_NAME, THUMBNAIL_URI, SOURCE, LATITUDE, LONGITUDE, LOCATION_NAME, SOURCE_VERSION, UPDATED_AT_MS, DELETED_AT_MS";
    }

    /**
     * Each order ends with ASSET_ID ASC, so rows with equal time values still have a fixed order;
     * the keyset condition in buildWhereClause depends on this for TimestampDesc.
     */
    public static final String sortOrderSql(MediaLibraryIndexQuery mediaLibraryIndexQuery) {
        SortOrder sortOrder = mediaLibraryIndexQuery.getSortOrder();
        switch (sortOrder) {
            case TimestampDesc:
                return "TIMESTAMP DESC, ASSET_ID ASC";
            case TimestampAsc:
                return "TIMESTAMP ASC, ASSET_ID ASC";
            case DateAddedDesc:
                return "DATE_ADDED DESC, ASSET_ID ASC";
            case DateAddedAsc:
                return "DATE_ADDED ASC, ASSET_ID ASC";
            case UpdatedAtDesc:
                return "UPDATED_AT_MS DESC, ASSET_ID ASC";
            // Reached for any constant not listed above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reads one row laid out as in columnList and maps it to a MediaItem. Index 5 holds the stored
     * kind, which MediaKindClassifier resolves together with media type, MIME type, display name
     * and URI.
     */
    public static final MediaItem buildMediaItem(MediaCursor mediaCursor, LivePhotoDetails livePhotoDetails) {
        Object sourceResult;
        int mediaType = mediaCursor.getInt(2);
        String mimeType = mediaCursor.getString(3);
        String displayName = mediaCursor.getString(4);
        String uri = mediaCursor.getString(1);
        String assetId = mediaCursor.getString(0);
        // The trailing 32 is 1 << 5 and flags the sixth argument, passed as null, as defaulted.
        PhotoMediaKind mediaKind = MediaKindClassifier.resolveStoredKind$default(mediaCursor.getString(5), mediaType, mimeType, displayName, uri, null, 32, null);
        long timestamp = mediaCursor.getLong(6);
        long dateAdded = mediaCursor.getLong(7);
        int width = mediaCursor.getInt(8);
        int height = mediaCursor.getInt(9);
        long phash = mediaCursor.getLong(10);
        long duration = mediaCursor.getLong(11);
        long fileSize = mediaCursor.getLong(12);
        String bucketId = mediaCursor.getString(13);
        String bucketName = mediaCursor.getString(14);
        String thumbnailUri = mediaCursor.getString(15);
        // Enum.valueOf throws for a name that is not a constant and for null, so any bad SOURCE
        // value becomes a failure result instead of an exception.
        try {
            Result.Companion companion = Result.Companion;
            sourceResult = Result.constructorImpl(MediaSource.valueOf(mediaCursor.getString(16)));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            sourceResult = Result.constructorImpl(ResultKt.createFailure(th));
        }
        // Unknown or missing source names fall back to the system library.
        MediaSource fallbackSource = MediaSource.SystemLibrary;
        if (Result.isFailureImpl(sourceResult)) {
            sourceResult = fallbackSource;
        }
        // sourceResult now holds either the parsed constant or SystemLibrary, so the cast never
        // sees a failure object.
        MediaSource source = (MediaSource) sourceResult;
        // Coordinates are stored as text; a null column or a string that does not parse as a
        // number yields a null coordinate.
        String latitudeText = mediaCursor.getStringOrNull(17);
        Double latitude = latitudeText != null ? StringNumbers.toDoubleOrNull(latitudeText) : null;
        String longitudeText = mediaCursor.getStringOrNull(18);
        Double longitude = longitudeText != null ? StringNumbers.toDoubleOrNull(longitudeText) : null;
        String locationName = mediaCursor.getString(19);
        String sourceVersion = mediaCursor.getString(20);
        long updatedAtMs = mediaCursor.getLong(21);
        // DELETED_AT_MS is null for rows that are not deleted, which is the state the
        // DELETED_AT_MS IS NULL filter selects.
        Long deletedAtMs = mediaCursor.getLongOrNull(22);
        // The mask 8388608 is 1 << 23 and flags the 24th argument, the null just before
        // livePhotoDetails, as defaulted.
        return new MediaItem(assetId, uri, mediaType, mimeType, displayName, mediaKind, timestamp, dateAdded, width, height, phash, duration, fileSize, bucketId, bucketName, thumbnailUri, latitude, longitude, locationName, source, sourceVersion, updatedAtMs, deletedAtMs, null, livePhotoDetails, 8388608, null);
    }

    /**
     * Bit 0 of mask stands for livePhotoDetails; when it is set the argument is replaced by null,
     * otherwise the passed value is kept. The last parameter is not used.
     */
    public static MediaItem buildMediaItem$default(MediaCursor mediaCursor, LivePhotoDetails livePhotoDetails, int mask, Object obj) {
        if ((mask & 1) != 0) {
            livePhotoDetails = null;
        }
        return buildMediaItem(mediaCursor, livePhotoDetails);
    }

    /**
     * Each condition goes into conditions and, in the same step, its bind values go into list in
     * placeholder order; at the end everything is joined with AND. New values are appended after
     * anything list already holds.
     */
    public static final String buildWhereClause(MediaLibraryIndexQuery mediaLibraryIndexQuery, List<Object> list) {
        final String livePhotoPrefix;
        String placeholders;
        String sizeColumn;
        String typeColumn;
        ArrayList conditions = new ArrayList();
        PageAnchor anchor = mediaLibraryIndexQuery.getPageAnchor();
        if (anchor != null) {
            // Keyset paging relies on the timestamp-descending order.
            if (mediaLibraryIndexQuery.getSortOrder() != SortOrder.TimestampDesc) {
                // Thrown before anything has been added to list or conditions.
                throw new IllegalArgumentException("Failed requirement.");
            }
            // For an anchor at timestamp 500 with id b, a row passes at timestamp 499, or at 500
            // with an id after b: exactly the rows after the anchor in TIMESTAMP DESC, ASSET_ID
            // ASC order.
            conditions.add("(TIMESTAMP < ? OR (TIMESTAMP = ? AND ASSET_ID > ?))");
            list.add(anchor.getTimestamp());
            list.add(anchor.getTimestamp());
            list.add(anchor.getAssetId());
        }
        Set<String> assetIds = mediaLibraryIndexQuery.getAssetIds();
        // A null set means no id filter, while an empty set must match nothing, hence the
        // always-false 1 = 0 with no bind values.
        if (assetIds != null) {
            String assetIdClause;
            if (assetIds.isEmpty()) {
                assetIdClause = "1 = 0";
            } else {
                // One ? per id, so three ids give ASSET_ID IN (?,?,?); addAll below binds the same
                // set in its iteration order.
                assetIdClause = "ASSET_ID IN (" + CollectionUtils.joinToString$default(assetIds, ",", null, null, 0, null, item -> assetIdPlaceholder((String) item), 30, null) + ")";
            }
            conditions.add(assetIdClause);
            list.addAll(assetIds);
        }
        // Soft-deleted rows carry a DELETED_AT_MS value and are hidden unless the query asks for
        // them.
        if (!mediaLibraryIndexQuery.getIncludeDeleted()) {
            conditions.add("DELETED_AT_MS IS NULL");
        }
        // A row of a listed kind passes only once RESOURCE_FACT_READY is 1; rows of any other kind
        // pass unconditionally.
        if (!mediaLibraryIndexQuery.getResourceReadyKinds().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append("(MEDIA_KIND NOT IN (");
            placeholders = CollectionUtils.joinToString$default(mediaLibraryIndexQuery.getResourceReadyKinds(), ",", null, null, 0, null, item -> resourceKindPlaceholder((PhotoMediaKind) item), 30, null);
            sb.append(placeholders);
            sb.append(") OR RESOURCE_FACT_READY = 1)");
            conditions.add(sb.toString());
            // Bound names are sorted by name. The placeholders are interchangeable ? marks and IN
            // ignores order, so only the count has to match the set size.
            List sortedKinds = CollectionsKt.sortedWith(mediaLibraryIndexQuery.getResourceReadyKinds(), new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    return ComparisonUtils.compareValues(((PhotoMediaKind) first).name(), ((PhotoMediaKind) second).name());
                }
            });
            ArrayList kindNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedKinds, 10));
            Iterator it = sortedKinds.iterator();
            while (it.hasNext()) {
                kindNames.add(((PhotoMediaKind) it.next()).name());
            }
            list.addAll(kindNames);
        }
        CharSequence bucketId = mediaLibraryIndexQuery.getBucketId();
        // A null or empty bucket id adds no filter; otherwise membership comes from the album link
        // table, not from the row's own BUCKET_ID column.
        if (bucketId != null && bucketId.length() != 0) {
            conditions.add("ASSET_ID IN (SELECT ASSET_ID FROM MEDIA_LIBRARY_ASSET_ALBUM WHERE BUCKET_ID = ?)");
            list.add(mediaLibraryIndexQuery.getBucketId());
        }
        MediaSource source = mediaLibraryIndexQuery.getSource();
        if (source != null) {
            // The enum name is bound, matching how buildMediaItem parses SOURCE with valueOf.
            conditions.add("SOURCE = ?");
            list.add(source.name());
        }
        // When live photos count as videos, they are matched alongside video filters.
        boolean livePhotoAsVideo = mediaLibraryIndexQuery.getFilter().getLivePhotoResource() == LivePhotoResource.Video;
        // The prefix is reused in the MIME group and in the Video media type clause, so live
        // photos join whichever of those conditions applies.
        if (livePhotoAsVideo) {
            livePhotoPrefix = "MEDIA_KIND = 'LivePhoto' OR ";
        } else {
            livePhotoPrefix = "";
        }
        Iterable<String> mimeTypes = mediaLibraryIndexQuery.getFilter().getMimeTypes();
        ArrayList exactMimeTypes = new ArrayList();
        for (Object obj : mimeTypes) {
            if (!StringChecks.endsWith$default((String) obj, "/*", false, 2, null)) {
                exactMimeTypes.add(obj);
            }
        }
        ArrayList wildcardMimeTypes = new ArrayList();
        for (Object obj : mimeTypes) {
            if (StringChecks.endsWith$default((String) obj, "/*", false, 2, null)) {
                wildcardMimeTypes.add(obj);
            }
        }
        Set<String> extensions = mediaLibraryIndexQuery.getFilter().getExtensions();
        // Exact types, wildcards and extensions are ORed into one group, so a row has to match
        // only one of them. With all three empty, no group is added and the live photo prefix is
        // not used here.
        if (!exactMimeTypes.isEmpty() || !wildcardMimeTypes.isEmpty() || !extensions.isEmpty()) {
            ArrayList mimeClauses = new ArrayList();
            if (!exactMimeTypes.isEmpty()) {
                StringBuilder sb2 = new StringBuilder();
                // The column is lowercased and a null becomes an empty string, so a null MIME type
                // never matches a listed type.
                sb2.append("LOWER(COALESCE(MIME_TYPE, '')) IN (");
                placeholders = CollectionUtils.joinToString$default(exactMimeTypes, ",", null, null, 0, null, item -> mimeTypePlaceholder((String) item), 30, null);
                sb2.append(placeholders);
                sb2.append(")");
                mimeClauses.add(sb2.toString());
                list.addAll(exactMimeTypes);
            }
            Iterator wildcardIterator = wildcardMimeTypes.iterator();
            while (wildcardIterator.hasNext()) {
                mimeClauses.add("LOWER(COALESCE(MIME_TYPE, '')) LIKE ?");
                list.add(StringUtils.removeSuffix((String) wildcardIterator.next(), "*") + "%");
            }
            Iterator<String> extensionIterator = extensions.iterator();
            while (extensionIterator.hasNext()) {
                String extension = extensionIterator.next();
                // Extension jpg binds %.jpg twice, once for the display name and once for the URI,
                // matching the two placeholders.
                mimeClauses.add("(LOWER(COALESCE(DISPLAY_NAME, '')) LIKE ? OR LOWER(COALESCE(URI, '')) LIKE ?)");
                list.add("%." + extension);
                list.add("%." + extension);
            }
            // When live photos count as video the result looks like (MEDIA_KIND = 'LivePhoto' OR
            // ... IN (?,?) OR ... LIKE ?); the prefix sits inside the parentheses so it stays ORed
            // with the MIME tests.
            conditions.add("(" + livePhotoPrefix + CollectionUtils.joinToString$default(mimeClauses, " OR ", null, null, 0, null, null, 62, null) + ")");
        }
        PhotoMediaKind mediaKind = mediaLibraryIndexQuery.getFilter().getMediaKind();
        // Kinds are stored and bound by enum name.
        if (mediaKind != null) {
            conditions.add("MEDIA_KIND = ?");
            list.add(mediaKind.name());
        }
        // Sorted the same way as the resource-ready kinds, so the bound name order does not depend
        // on the set's iteration order; the placeholder count equals the set size.
        final List excludedKinds = CollectionsKt.sortedWith(mediaLibraryIndexQuery.getFilter().getExcludedKinds(), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ComparisonUtils.compareValues(((PhotoMediaKind) first).name(), ((PhotoMediaKind) second).name());
            }
        });
        if (!excludedKinds.isEmpty()) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("MEDIA_KIND NOT IN (");
            placeholders = CollectionUtils.joinToString$default(excludedKinds, ",", null, null, 0, null, item -> excludedKindPlaceholder((PhotoMediaKind) item), 30, null);
            sb3.append(placeholders);
            sb3.append(")");
            conditions.add(sb3.toString());
            ArrayList excludedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(excludedKinds, 10));
            Iterator it4 = excludedKinds.iterator();
            while (it4.hasNext()) {
                excludedNames.add(((PhotoMediaKind) it4.next()).name());
            }
            list.addAll(excludedNames);
        }
        // Size and type are read through expressions that depend on how live photos are treated.
        // With no setting the raw columns are used; as a still image a live photo is measured by
        // LIVE_STILL_SIZE; as video its size reads as 0.
        LivePhotoResource resource = mediaLibraryIndexQuery.getFilter().getLivePhotoResource();
        if (resource == null) {
            sizeColumn = "FILE_SIZE";
        } else if (resource == LivePhotoResource.StillImage) {
            sizeColumn = "(CASE WHEN MEDIA_KIND = 'LivePhoto' THEN LIVE_STILL_SIZE ELSE FILE_SIZE END)";
        } else {
            if (resource != LivePhotoResource.Video) {
                throw new NoWhenBranchMatchedException();
            }
            // A size of 0 makes every size test below pass for live photos, since each test
            // accepts sizes of 0 or less.
            sizeColumn = "(CASE WHEN MEDIA_KIND = 'LivePhoto' THEN 0 ELSE FILE_SIZE END)";
        }
        if (resource == null) {
            typeColumn = "MEDIA_TYPE";
        } else {
            // With a setting present, a live photo counts as MEDIA_TYPE 1 when treated as video
            // and 0 otherwise; every other row keeps its own type.
            typeColumn = "(CASE WHEN MEDIA_KIND = 'LivePhoto' THEN " + (livePhotoAsVideo ? 1 : 0) + " ELSE MEDIA_TYPE END)";
        }
        Number minFileSize = mediaLibraryIndexQuery.getFilter().getMinFileSize();
        // A size of zero or less is treated as unknown and always passes; for example, with a
        // minimum of 1000, rows of size 0 or 2000 pass and a row of 500 does not.
        if (minFileSize != null) {
            long longValue = minFileSize.longValue();
            conditions.add("(" + sizeColumn + " <= 0 OR " + sizeColumn + " >= ?)");
            list.add(Long.valueOf(longValue));
        }
        Number maxFileSize = mediaLibraryIndexQuery.getFilter().getMaxFileSize();
        if (maxFileSize != null) {
            long longValue2 = maxFileSize.longValue();
            conditions.add("(" + sizeColumn + " <= 0 OR " + sizeColumn + " <= ?)");
            list.add(Long.valueOf(longValue2));
        }
        Number maxImageSize = mediaLibraryIndexQuery.getFilter().getMaxImageSize();
        if (maxImageSize != null) {
            long longValue3 = maxImageSize.longValue();
            // Applies only to rows whose effective type is 0; rows of any other type pass through
            // the first test.
            conditions.add("(" + typeColumn + " != 0 OR " + sizeColumn + " <= 0 OR " + sizeColumn + " <= ?)");
            list.add(Long.valueOf(longValue3));
        }
        Number maxVideoSize = mediaLibraryIndexQuery.getFilter().getMaxVideoSize();
        if (maxVideoSize != null) {
            long longValue4 = maxVideoSize.longValue();
            // Same shape as the image limit, but for rows whose effective type is 1.
            conditions.add("(" + typeColumn + " != 1 OR " + sizeColumn + " <= 0 OR " + sizeColumn + " <= ?)");
            list.add(Long.valueOf(longValue4));
        }
        Number maxVideoDuration = mediaLibraryIndexQuery.getFilter().getMaxVideoDuration();
        if (maxVideoDuration != null) {
            long longValue5 = maxVideoDuration.longValue();
            String durationColumn;
            // Live photos counted as video use LIVE_VIDEO_MS as their length; a length of zero or
            // less passes as unknown.
            if (livePhotoAsVideo) {
                durationColumn = "(CASE WHEN MEDIA_KIND = 'LivePhoto' THEN LIVE_VIDEO_MS ELSE DURATION END)";
            } else {
                durationColumn = "DURATION";
            }
            conditions.add("(" + typeColumn + " != 1 OR " + durationColumn + " <= 0 OR " + durationColumn + " <= ?)");
            list.add(Long.valueOf(longValue5));
        }
        AnimationOptions animation = mediaLibraryIndexQuery.getFilter().getAnimation();
        if (animation != null) {
            // Non-live still images are the only rows whose animation columns are tested; each
            // clause below is ORed into one group.
            String stillImage = "MEDIA_TYPE = 0 AND NOT (MEDIA_KIND = 'LivePhoto')";
            ArrayList animationClauses = new ArrayList();
            Set<MediaAnimationFormat> formats = animation.getFormats();
            // Still images that have not been analyzed have a NULL format; they pass when the
            // query includes unanalyzed rows or analysis is not required.
            if (mediaLibraryIndexQuery.getIncludeUnanalyzed() || !animation.isAnalysisRequired()) {
                arrayListAdd(animationClauses, "(" + stillImage + " AND ANIMATION_FORMAT IS NULL)");
            }
            // With no format list, every row that is not a plain still image passes, and analyzed
            // still images pass too, limited to at most one frame unless multi-frame is allowed.
            if (formats == null) {
                animationClauses.add("NOT (" + stillImage + ")");
                StringBuilder sb4 = new StringBuilder();
                sb4.append("(");
                sb4.append(stillImage);
                sb4.append(" AND ANIMATION_FORMAT IS NOT NULL");
                String frameLimit;
                if (animation.getAllowMultiFrame()) {
                    frameLimit = "";
                } else {
                    frameLimit = " AND ANIMATION_MIN_FRAMES <= 1";
                }
                sb4.append(frameLimit);
                sb4.append(")");
                animationClauses.add(sb4.toString());
            } else {
                // An empty format marks an analyzed static image; live photos count as static only
                // when their still image is the resource in use.
                if (animation.getIncludeStatic()) {
                    animationClauses.add("(" + stillImage + " AND ANIMATION_FORMAT = '')");
                    if (mediaLibraryIndexQuery.getFilter().getLivePhotoResource() == LivePhotoResource.StillImage) {
                        animationClauses.add("MEDIA_KIND = 'LivePhoto'");
                    }
                }
                // With two formats this adds ANIMATION_FORMAT IN (?,?) AND ANIMATION_MIN_FRAMES >=
                // ?, binding each format value in the set's order and then the minimum frame
                // count.
                if (!formats.isEmpty()) {
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append("(");
                    sb5.append(stillImage);
                    sb5.append(" AND ANIMATION_FORMAT IN (");
                    // AnimationFormatMapper turns each format into ?, so the placeholder count
                    // equals the number of format values bound below.
                    placeholders = CollectionUtils.joinToString$default(formats, ",", null, null, 0, null, AnimationFormatMapper.INSTANCE, 30, null);
                    sb5.append(placeholders);
                    sb5.append(") AND ANIMATION_MIN_FRAMES >= ?");
                    String frameLimit;
                    if (animation.getAllowMultiFrame()) {
                        frameLimit = "";
                    } else {
                        frameLimit = " AND ANIMATION_MIN_FRAMES <= 1";
                    }
                    sb5.append(frameLimit);
                    sb5.append(")");
                    animationClauses.add(sb5.toString());
                    ArrayList formatKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(formats, 10));
                    for (MediaAnimationFormat mediaAnimationFormat : formats) {
                        formatKeys.add(mediaAnimationFormat.getValue());
                    }
                    list.addAll(formatKeys);
                    list.add(animation.getMinFrames());
                }
            }
            // Joins the clauses as (a OR b); an empty clause list is then turned into null so that
            // the fallback below applies.
            String animationClause = CollectionUtils.joinToString$default(animationClauses, " OR ", "(", ")", 0, null, null, 56, null);
            if (!(!animationClauses.isEmpty())) {
                animationClause = null;
            }
            // No allowed animation state leaves nothing to match.
            if (animationClause == null) {
                animationClause = "0 = 1";
            }
            conditions.add(animationClause);
        }
        // Image excludes rows of kind Video even when MEDIA_TYPE is 0, and also excludes live
        // photos when they count as video. Video accepts type 1 or kind Video, plus live photos
        // when they count as video. All adds nothing.
        switch (mediaLibraryIndexQuery.getMediaType()) {
            case Image: {
                String livePhotoExclusion;
                if (livePhotoAsVideo) {
                    livePhotoExclusion = " AND MEDIA_KIND != 'LivePhoto'";
                } else {
                    livePhotoExclusion = "";
                }
                conditions.add("(MEDIA_TYPE = 0 AND MEDIA_KIND != 'Video'" + livePhotoExclusion + ")");
                break;
            }
            case Video: {
                conditions.add("(" + livePhotoPrefix + "MEDIA_TYPE = 1 OR MEDIA_KIND = 'Video')");
                break;
            }
            case All: {
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // With no conditions the empty string is returned, so the caller gets no WHERE keyword;
        // otherwise the result starts with a space.
        if (conditions.isEmpty()) {
            return "";
        }
        return " WHERE " + CollectionUtils.joinToString$default(conditions, " AND ", null, null, 0, null, null, 62, null);
    }

    /**
     * Appends clause to target; used for the clause that admits unanalyzed still images.
     */
    private static void arrayListAdd(ArrayList target, String clause) {
        target.add(clause);
    }

    /**
     * Join transform for excluded kinds: each element becomes one ? and its name is bound
     * separately. A null element fails the not-null check.
     */
    public static final CharSequence excludedKindPlaceholder(PhotoMediaKind it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "?";
    }

    /**
     * Join transform for asset ids; each id is bound as a value, never written into the SQL text.
     */
    public static final CharSequence assetIdPlaceholder(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "?";
    }

    /**
     * Join transform for resource-ready kinds, one ? per kind.
     */
    public static final CharSequence resourceKindPlaceholder(PhotoMediaKind it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "?";
    }

    /**
     * Join transform for exact MIME types, one ? per type.
     */
    public static final CharSequence mimeTypePlaceholder(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "?";
    }
}
