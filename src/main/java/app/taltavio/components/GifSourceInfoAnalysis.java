/*
 * Holds image info for each source, keyed by source index, together with loading and failed flags,
 * and derives summaries from the map's values. Each derived getter rebuilds a list of all values
 * on every call, so results follow the map's current contents and iteration order. getMaxValues
 * takes the largest width and the largest height separately. getFirstValidSourceSize takes the
 * first entry whose sides are both positive.
 */
package app.taltavio.components;

import app.gif.editor.Dimensions;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.media.ImageInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GifSourceInfoAnalysis {
    /**
     * Never null, and defaults to an empty map. The getters below cast each value to ImageInfo, so
     * any other value type fails with a ClassCastException there.
     */
    public final Map infosBySourceIndex;
    public final boolean isLoading;
    public final boolean failed;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifSourceInfoAnalysis)) {
            return false;
        }
        GifSourceInfoAnalysis gifSourceInfoAnalysis = (GifSourceInfoAnalysis) other;
        return Intrinsics.areEqual(this.infosBySourceIndex, gifSourceInfoAnalysis.infosBySourceIndex) && this.isLoading == gifSourceInfoAnalysis.isLoading && this.failed == gifSourceInfoAnalysis.failed;
    }

    @Override
    public int hashCode() {
        return (((this.infosBySourceIndex.hashCode() * 31) + Boolean.hashCode(this.isLoading)) * 31) + Boolean.hashCode(this.failed);
    }

    @Override
    public String toString() {
        return "GifSourceInfoAnalysis(infosBySourceIndex=" + this.infosBySourceIndex + ", isLoading=" + this.isLoading + ", failed=" + this.failed + ")";
    }

    public GifSourceInfoAnalysis(Map infosBySourceIndex, boolean isLoading, boolean failed) {
        Intrinsics.checkNotNullParameter(infosBySourceIndex, "infosBySourceIndex");
        this.infosBySourceIndex = infosBySourceIndex;
        this.isLoading = isLoading;
        this.failed = failed;
    }

    // Substitutes the default value for every argument whose bit is set in mask.
    public GifSourceInfoAnalysis(Map infosBySourceIndex, boolean isLoading, boolean failed, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 replaces the map with an empty one, and mask 6 forces both flags to
        // false.
        this((mask & 1) != 0 ? MapsKt.emptyMap() : infosBySourceIndex, (mask & 2) != 0 ? false : isLoading, (mask & 4) != 0 ? false : failed);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isFailed() {
        return this.failed;
    }

    public final Map getInfosBySourceIndex() {
        return this.infosBySourceIndex;
    }

    /**
     * Copies every value into a new list with no filtering, so the returned list does not follow
     * later changes to the map.
     */
    public final List getValidSourceInfos() {
        return CollectionsKt.toList(this.infosBySourceIndex.values());
    }

    // Pair of the largest width and height over all sources, or null unless both are positive.
    public final Pair getMaxValues() {
        // Width and height are maximized in two separate passes, so the pair may mix sources: 100
        // by 300 and 200 by 50 give (200, 300). An empty map yields null after the first pass.
        Iterator iterator = getValidSourceInfos().iterator();
        Pair result = null;
        Integer maxFirst;
        if (!iterator.hasNext()) {
            maxFirst = null;
        } else {
            maxFirst = ((ImageInfo) iterator.next()).getWidth();
            while (iterator.hasNext()) {
                Integer candidate = ((ImageInfo) iterator.next()).getWidth();
                if (maxFirst.compareTo(candidate) < 0) {
                    maxFirst = candidate;
                }
            }
        }
        if (maxFirst != null) {
            int firstValue = maxFirst;
            Iterator secondIterator = getValidSourceInfos().iterator();
            Integer maxSecond;
            if (!secondIterator.hasNext()) {
                maxSecond = null;
            } else {
                maxSecond = ((ImageInfo) secondIterator.next()).getHeight();
                while (secondIterator.hasNext()) {
                    Integer candidate = ((ImageInfo) secondIterator.next()).getHeight();
                    if (maxSecond.compareTo(candidate) < 0) {
                        maxSecond = candidate;
                    }
                }
            }
            if (maxSecond != null) {
                int secondValue = maxSecond;
                // Both maxima must be positive; if every width is 0, the result stays null even
                // when the heights are positive.
                if (firstValue > 0 && secondValue > 0) {
                    result = TuplesKt.to(maxFirst, maxSecond);
                }
            }
        }
        return result;
    }

    public final Dimensions getFirstValidSourceSize() {
        ImageInfo imageInfo = null;
        // Scans in map-value order and stops at the first entry whose width and height are both
        // positive. For 0 by 10 followed by 30 by 20 it returns 30 by 20, and with no such entry
        // it returns null.
        for (Object item : getValidSourceInfos()) {
            ImageInfo info = (ImageInfo) item;
            if (info.getWidth() > 0 && info.getHeight() > 0) {
                imageInfo = info;
                break;
            }
        }
        if (imageInfo != null) {
            return new Dimensions(imageInfo.getWidth(), imageInfo.getHeight());
        }
        return null;
    }
}
