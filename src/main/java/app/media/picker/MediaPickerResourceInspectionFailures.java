package app.media.picker;

import app.media.PageSource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Counts of media picker resource inspection failures.
 *
 * @property catalogFailed Catalog-level failure count.
 * @property catalogRetryable Catalog-level failures that may be retried.
 * @property contentFailed Per-asset content inspection failure count.
 * @property originalUnavailable Count of assets whose original was unavailable.
 */
public final class MediaPickerResourceInspectionFailures {
    /**
     * Counts are plain ints with no range check; combine() and total() add them with int
     * arithmetic, so huge values wrap silently.
     */
    public final int catalogFailed;
    public final int catalogRetryable;
    public final int contentFailed;
    public final int originalUnavailable;

    /**
     * Creates an inspection-failure aggregate.
     *
     * @param catalogFailed Catalog-level failure count.
     * @param catalogRetryable Catalog-level failures that may be retried.
     * @param contentFailed Per-asset content inspection failure count.
     * @param originalUnavailable Count of assets whose original was unavailable.
     */
    public MediaPickerResourceInspectionFailures(int catalogFailed, int catalogRetryable, int contentFailed, int originalUnavailable) {
        this.catalogFailed = catalogFailed;
        this.catalogRetryable = catalogRetryable;
        this.contentFailed = contentFailed;
        this.originalUnavailable = originalUnavailable;
    }

    /**
     * Each set bit in mask keeps the current field instead of the argument: 1 catalogFailed, 2
     * catalogRetryable, 4 contentFailed, 8 originalUnavailable. For example, mask 5 keeps
     * catalogFailed and contentFailed.
     */
    public static MediaPickerResourceInspectionFailures copy$default(MediaPickerResourceInspectionFailures failures,
            int catalogFailed, int catalogRetryable, int contentFailed, int originalUnavailable, int mask, Object marker) {
        return failures.copy((mask & 1) != 0 ? failures.catalogFailed : catalogFailed,
                (mask & 2) != 0 ? failures.catalogRetryable : catalogRetryable,
                (mask & 4) != 0 ? failures.contentFailed : contentFailed,
                (mask & 8) != 0 ? failures.originalUnavailable : originalUnavailable);
    }

    /**
     * Adds the counts of a previous result to this aggregate. Catalog counts are only added
     * when the source is {@code Provider}.
     *
     * @param previous Failure result to merge.
     * @param source Source kind that decides whether catalog counts are merged.
     * @return New aggregate containing both inputs.
     */
    public final MediaPickerResourceInspectionFailures combine(
            MediaPickerResourceInspectionFailures previous,
            PageSource source
    ) {
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(source, "source");
        return copy(
                catalogFailed
                        + (source == PageSource.Provider ? previous.catalogFailed : 0),
                catalogRetryable
                        + (source == PageSource.Provider ? previous.catalogRetryable : 0),
                contentFailed + previous.contentFailed,
                originalUnavailable + previous.originalUnavailable
        );
    }

    public final MediaPickerResourceInspectionFailures copy(int catalogFailed, int catalogRetryable, int contentFailed, int originalUnavailable) {
        return new MediaPickerResourceInspectionFailures(catalogFailed, catalogRetryable, contentFailed, originalUnavailable);
    }

    public final int getContentFailed() {
        return contentFailed;
    }

    /**
     * Returns the total of catalog, content and original-unavailable failures.
     *
     * @return Sum of those failure categories.
     */
    public final int total() {
        return catalogFailed + contentFailed + originalUnavailable;
    }

    /**
     * Compares all four counts. Keep this in step with hashCode() when a field is added.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaPickerResourceInspectionFailures)) {
            return false;
        }
        MediaPickerResourceInspectionFailures other = (MediaPickerResourceInspectionFailures) o;
        if (catalogFailed != other.catalogFailed) {
            return false;
        }
        if (catalogRetryable != other.catalogRetryable) {
            return false;
        }
        if (contentFailed != other.contentFailed) {
            return false;
        }
        return originalUnavailable == other.originalUnavailable;
    }

    public final int getOriginalUnavailable() {
        return originalUnavailable;
    }

    @Override
    public int hashCode() {
        return ((Integer.hashCode(catalogFailed) * 31 + Integer.hashCode(catalogRetryable)) * 31
                + Integer.hashCode(contentFailed)) * 31 + Integer.hashCode(originalUnavailable);
    }

    @Override
    public String toString() {
        return "MediaPickerResourceInspectionFailures(catalogFailed=" + catalogFailed + ", catalogRetryable=" + catalogRetryable
                + ", contentFailed=" + contentFailed + ", originalUnavailable=" + originalUnavailable + ")";
    }

    /**
     * Each set bit in mask replaces that argument with 0, using the same bit order as
     * copy$default.
     */
    public MediaPickerResourceInspectionFailures(int catalogFailed, int catalogRetryable, int contentFailed, int originalUnavailable,
            int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : catalogFailed, (mask & 2) != 0 ? 0 : catalogRetryable,
                (mask & 4) != 0 ? 0 : contentFailed, (mask & 8) != 0 ? 0 : originalUnavailable);
    }
}
