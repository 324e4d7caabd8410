package app.media;

import F4.m_2;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DecoderRegistry {
    public final Map strategies;

    /**
     * Builds one entry per content format. Registry formats come first, then override formats. A
     * format without a matching override falls back to nativeDecoder.
     */
    public DecoderRegistry(U4.a_2 nativeDecoder, List overrides) {
        V4.t_2.h(nativeDecoder, "native");
        V4.t_2.h(overrides, "overrides");
        List formats = ImageFormatRegistry.Companion.getInstance().getFormats();
        List arrayList = new ArrayList(G4.s_2.x(overrides, 10));
        Iterator iterator = overrides.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((DecoderEntry) iterator.next()).getFormat());
        }
        Iterable distinct = G4.z_2.b0(G4.z_2.C0(formats, arrayList));
        int coerceAtLeast = RangesKt.coerceAtLeast(G4.M_2.d(G4.s_2.x(distinct, 10)), 16);
        LinkedHashMap linkedHashMap = new LinkedHashMap(coerceAtLeast);
        Iterator formatIterator = distinct.iterator();
        while (formatIterator.hasNext()) {
            MediaImageFormat mediaImageFormat = (MediaImageFormat) formatIterator.next();
            MediaContentFormat format = mediaImageFormat.getContentFormat();
            // an override is taken only when exactly one of them matches the format
            Object match = null;
            Object candidate = null;
            boolean found = false;
            for (Object next : overrides) {
                if (V4.t_2.d(((DecoderEntry) next).getFormat(), mediaImageFormat)) {
                    // A second override for the same format clears the candidate, so duplicated
                    // overrides fall back to the native decoder instead of picking one.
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
                // Mask 4 makes the animation opener reuse nativeDecoder as well.
                decoderEntry = new DecoderEntry(mediaImageFormat, nativeDecoder, null, 4, null);
            }
            m_2 pair = F4.s_2.a(format, decoderEntry);
            // Keyed by content format. If two image formats share one, the later entry replaces
            // the earlier value in the map.
            linkedHashMap.put(pair.c(), pair.d());
        }
        this.strategies = linkedHashMap;
    }

    public final Object openImage(InspectionResult inspection) {
        V4.t_2.h(inspection, "inspection");
        // A format with no strategy fails with IllegalArgumentException rather than returning
        // null.
        Object entry = this.strategies.get(inspection.getFormat());
        if (entry == null) {
            throw new IllegalArgumentException(("No image decoder strategy for " + inspection.getFormat()).toString());
        }
        DecoderEntry decoderEntry = (DecoderEntry) entry;
        // Images with no animation use openStill, the rest use openAnimation. The result of c() on
        // the chosen opener is returned.
        return (inspection.getImageInfo().getAnimation() == null ? decoderEntry.getOpenStill() : decoderEntry.getOpenAnimation()).c();
    }
}
