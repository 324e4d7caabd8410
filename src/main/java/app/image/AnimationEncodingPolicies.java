/*
 * Holds a fixed set of AnimationEncodingPolicy values keyed by animation format, so callers can
 * fetch one format's limits through getPolicy. The constructor builds the map once from a list.
 * getPolicy boxes its String the same way the constructor boxes each policy's format, so a lookup
 * hits only when the boxed values are equal. DEFAULT holds one entry each for GIF, WebP and APNG.
 */
package app.image;

import com.drarinex.fire.media.MediaAnimationFormat;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class AnimationEncodingPolicies {
    public final Map policiesByFormat;
    /**
     * Only the APNG entry passes rationalTiming as true. The GIF and WebP entries pass mask 16,
     * which makes the AnimationEncodingPolicy constructor use false.
     */
    public static final AnimationEncodingPolicies DEFAULT = new AnimationEncodingPolicies(CollectionsKt.listOf(new AnimationEncodingPolicy[]{new AnimationEncodingPolicy(MediaAnimationFormat.Companion.getGif(), 100, 65535, 65536, false, 16, null), new AnimationEncodingPolicy(MediaAnimationFormat.Companion.getWebp(), 1000, 16777215, 65535, false, 16, null), new AnimationEncodingPolicy(MediaAnimationFormat.Companion.getApng(), 1000, 65535000, Integer.MAX_VALUE, true, null)}));
    public static final Companion Companion = new Companion(null);

    public AnimationEncodingPolicies(List<AnimationEncodingPolicy> policies) {
        Intrinsics.checkNotNullParameter(policies, "policies");
        // The list size becomes a map capacity that is raised to at least 16, so a three-entry
        // list still starts with 16 slots.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(policies, 10)), 16);
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = policies.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // A later policy with the same format replaces an earlier one, but the entry keeps its
            // first position in iteration order.
            linkedHashMap.put(MediaAnimationFormat.box(((AnimationEncodingPolicy) next).getFormat()), next);
        }
        this.policiesByFormat = linkedHashMap;
    }

    public static final AnimationEncodingPolicies defaultInstance() {
        return DEFAULT;
    }

    public final AnimationEncodingPolicy getPolicy(String format) {
        Intrinsics.checkNotNullParameter(format, "format");
        // Returns null when the constructor's list had no policy for this format.
        return (AnimationEncodingPolicy) this.policiesByFormat.get(MediaAnimationFormat.box(format));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final AnimationEncodingPolicies getDefault() {
            return AnimationEncodingPolicies.defaultInstance();
        }
    }
}
