/*
 * Copies a list of SlottedParts and derives from it the id list, the distinct slots, an id-to-Part
 * map and a slot-to-Parts map, all in list order. The constructor rejects an empty list and
 * repeated ids with IllegalArgumentException. The lookups then answer membership by id and by
 * slot.
 */
package app.unitpart;

import kotlin.collections.Grouping;
import kotlin.collections.GroupingKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Ordered Part membership for one Unit. The source list is the structural authority used by layout,
 * runtime wiring and selection checks. Part ids must be unique and the recipe must not be empty.
 */
public final class UnitRecipe {

    public final Map partsById;
    public final List parts;
    public final List partIds;
    public final Map partsBySlot;
    public final List slots;

    public UnitRecipe(List parts) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parts, "parts");
        this.parts = CollectionsKt.toList(parts);
        // Ids are collected in part order, so getPartIds lines up index by index with getParts.
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.parts, 10));
        for (Object part : this.parts) {
            ids.add(((SlottedPart) part).getId());
        }
        this.partIds = ids;     // list of ids
        Iterable roles = this.parts;
        ArrayList roles2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(roles, 10));
        for (Object part : roles) {
            roles2.add(((SlottedPart) part).getSlot());
        }
        // distinct keeps first appearance: slots [top, body, top] become [top, body].
        this.slots = CollectionsKt.distinct(roles2);

        // The check comes after the id and slot loops, which do nothing for an empty list.
        if (this.parts.isEmpty()) {
            throw new IllegalArgumentException("A Unit recipe must contain at least one Part");
        }

        // eachCount tallies each id: ids [a, b, a] give {a=2, b=1}.
        Map counts = GroupingKt.eachCount(new Grouping(){
            // source iterator
            @Override
            public Iterator sourceIterator() {
                return partIds.iterator();
            }

            // key of the element
            @Override
            public Object keyOf(Object value) {
                return value;
            }
        });

        // Only counts above 1 are kept, so the message for [a, b, a] names [a].
        LinkedHashMap duplicates = new LinkedHashMap();
        for (Map.Entry<Object, Number> value : (Set<Map.Entry<Object, Number>>) counts.entrySet()) {
            if (((Number) value.getValue()).intValue() > 1) {
                duplicates.put(value.getKey(), value.getValue());
            }
        }
        Set ids2 = duplicates.keySet();
        if (!ids2.isEmpty()) {
            throw new IllegalArgumentException("A Unit recipe contains duplicate Part ids: " + ids2);
        }

        Iterable src = this.parts;
        // Capacity is Kotlin's mapCapacity for the part count, raised to at least 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(src, 10)), 16);
        LinkedHashMap partsById = new LinkedHashMap(capacity);
        for (Object value : src) {
            Object key = ((SlottedPart) value).getId();
            partsById.put(key, value);
        }
        this.partsById = partsById;   // map (id -> part)

        // Groups keep list order inside each slot, and slot keys keep first-seen order.
        LinkedHashMap partsBySlot = new LinkedHashMap();
        Iterator<Object> iterator = this.parts.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Object slot = ((SlottedPart) next).getSlot();
            Object group = (List) partsBySlot.get(slot);
            if (group == null) {
                group = new ArrayList();
                partsBySlot.put(slot, group);
            }
            ((List) group).add(next);
        }
        this.partsBySlot = partsBySlot;    // map (slot -> [parts])
    }

    public boolean containsPart(Object partId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partId, "partId");
        return this.partsById.containsKey(partId);
    }

    /**
     * Returns null for an id not in the recipe; BaseUnit.validateParts relies on that null never
     * matching a listed Part.
     */
    public SlottedPart getPart(Object partId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partId, "partId");
        return (SlottedPart) this.partsById.get(partId);
    }

    public boolean hasPartInSlot(Object slot) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slot, "slot");
        Collection group = (List) this.partsBySlot.get(slot);
        // A slot never seen has no group and falls back to an empty list, giving false; ^ true
        // negates isEmpty.
        return ((group != null ? group : CollectionsKt.emptyList()).isEmpty() ^ true);
    }

    public List getPartIds() {
        return this.partIds;
    }

    public List getParts() {
        return this.parts;
    }
}
