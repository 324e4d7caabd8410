/*
 * Builds, once in the constructor, a map from each MediaContentFormat to the DecoderEntry that
 * opens it, covering the global format list plus any formats named by overrides. A format with
 * exactly one matching override uses that entry. Any other format gets an entry whose still and
 * animation openers are both nativeDecoder. openImage looks up the entry for an inspection's
 * content format and invokes the still or the animation opener, depending on whether the image has
 * animation timing.
 */
package app.media;

import kotlin.Pair;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DecoderRegistry {
    /**
     * Keyed by content format and kept in insertion order. If two image formats share a content
     * format, the later one's entry replaces the earlier value but keeps the earlier position.
     */
    public final Map strategies;

    public DecoderRegistry(kotlin.jvm.functions.Function0 nativeDecoder, List overrides) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeDecoder, "native");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(overrides, "overrides");
        List formats = ImageFormatRegistry.Companion.getInstance().getFormats();
        List arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(overrides, 10));
        Iterator iterator = overrides.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((DecoderEntry) iterator.next()).getFormat());
        }
        // Registry formats come first, then override formats. distinct drops repeats, so a format
        // listed in both is visited once, at its registry position.
        Iterable distinct = kotlin.collections.CollectionsKt.distinct(kotlin.collections.CollectionsKt.plus(formats, arrayList));
        // Sizes the map for the distinct count with a floor of 16; for example, 3 formats give
        // mapCapacity 4, which is raised to 16.
        int coerceAtLeast = RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(distinct, 10)), 16);
        LinkedHashMap linkedHashMap = new LinkedHashMap(coerceAtLeast);
        Iterator formatIterator = distinct.iterator();
        while (formatIterator.hasNext()) {
            MediaImageFormat mediaImageFormat = (MediaImageFormat) formatIterator.next();
            MediaContentFormat format = mediaImageFormat.getContentFormat();
            // an override is taken only when exactly one of them matches the format
            Object match = null;
            Object candidate = null;
            boolean found = false;
            // Example: with two overrides for the same format, the second match clears candidate
            // and stops the loop, so that format gets the native default rather than either
            // override.
            for (Object next : overrides) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((DecoderEntry) next).getFormat(), mediaImageFormat)) {
                    if (found) {
                        candidate = null;
                        break;
                    } else {
                        candidate = next;
                        found = true;
                    }
                }
            }
            if (found) {
                match = candidate;
            }
            DecoderEntry decoderEntry = (DecoderEntry) match;
            if (decoderEntry == null) {
                // Bit 4 makes openAnimation equal nativeDecoder as well, so still and animated
                // images share one opener.
                decoderEntry = new DecoderEntry(mediaImageFormat, nativeDecoder, null, 4, null);
            }
            Pair pair = kotlin.TuplesKt.to(format, decoderEntry);
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        this.strategies = linkedHashMap;
    }

    public final Object openImage(InspectionResult inspection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inspection, "inspection");
        // Looks up by content format, not by image format, and fails when no entry exists.
        Object entry = this.strategies.get(inspection.getFormat());
        if (entry == null) {
            throw new IllegalArgumentException(("No image decoder strategy for " + inspection.getFormat()).toString());
        }
        DecoderEntry decoderEntry = (DecoderEntry) entry;
        // Invokes openStill when animation timing is absent and openAnimation when it is present,
        // returning the opener's result as is.
        return (inspection.getImageInfo().getAnimation() == null ? decoderEntry.getOpenStill() : decoderEntry.getOpenAnimation()).invoke();
    }
}
