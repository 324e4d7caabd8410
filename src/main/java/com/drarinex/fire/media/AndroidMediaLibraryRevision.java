/*
 * Holds a snapshot of per-volume media library state, a map from volume name to a version string
 * and a generation number, and turns it into and out of a text checkpoint. serialize sorts the
 * volumes by name and writes a JSON array of [name, version, generation] triples after the
 * android_history_v1: prefix. The companion's parse reads that format back and turns any malformed
 * input into HistoryBaselineException. isNotOlderThan lets a caller compare a parsed checkpoint
 * with a current snapshot volume by volume.
 */
package com.drarinex.fire.media;

import kotlin.collections.MapsKt;
import G4.N_2;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.media.HistoryBaselineException;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.Json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

public final class AndroidMediaLibraryRevision {
    /**
     * Keyed by volume name; equals, hashCode and the text written by serialize all depend on this
     * map alone.
     */
    public final Map<String, Volume> volumes;
    /**
     * Single parser instance, reached as AndroidMediaLibraryRevision.Companion.parse(...).
     */
    public static final AndroidMediaLibraryRevisionParser Companion = new AndroidMediaLibraryRevisionParser(null);
    /**
     * Prefix that parse requires and removes; serialize writes the same text as a literal, so both
     * must change together.
     */
    private static final String PREFIX = "android_history_v1:";

    public AndroidMediaLibraryRevision(Map<String, Volume> volumes) {
        Intrinsics.checkNotNullParameter(volumes, "volumes");
        this.volumes = volumes;
    }

    public final Map<String, Volume> getVolumes() {
        return this.volumes;
    }

    /**
     * Returns true only when both snapshots name exactly the same volumes and, for each volume,
     * the version strings are equal and this generation is at least the previous one. Example:
     * previous {external: (v1, 5)} against this {external: (v1, 7)} gives true; (v1, 4) or (v2, 9)
     * gives false, and an added or dropped volume gives false whatever the numbers.
     */
    public final boolean isNotOlderThan(AndroidMediaLibraryRevision previous) {
        Intrinsics.checkNotNullParameter(previous, "previous");
        // Comparing key sets first guarantees that every lookup in previous below finds a value.
        if (Intrinsics.areEqual(this.volumes.keySet(), previous.volumes.keySet())) {
            Map<String, Volume> map = this.volumes;
            // Two empty maps have equal key sets and go straight to true.
            if (!map.isEmpty()) {
                for (Map.Entry<String, Volume> entry : map.entrySet()) {
                    String volume = entry.getKey();
                    Volume current = entry.getValue();
                    // MapsKt.getValue throws for a missing key; the key set check above rules that
                    // out.
                    Volume previousVolume = (Volume) MapsKt.getValue(previous.volumes, volume);
                    // Generations are only compared when the versions match; a changed version
                    // fails even if the generation grew.
                    if (!Intrinsics.areEqual(current.getVersion(), previousVolume.getVersion()) || current.getGeneration() < previousVolume.getGeneration()) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Sorting by volume name makes the text depend only on the map's contents, not its iteration
     * order. Example: {b: (v2, 3), a: (v1, 8)} gives
     * android_history_v1:[["a","v1",8],["b","v2",3]].
     */
    public final String serialize() {
        Map $this$map$iv = MapsKt.toSortedMap(this.volumes);
        ArrayList destination$iv$iv = new ArrayList($this$map$iv.size());
        for (Map.Entry entry : (Set<Map.Entry>) $this$map$iv.entrySet()) {
            String volume = (String) entry.getKey();
            Volume version = (Volume) entry.getValue();
            // The generation is written as a JSON number, which parse reads back with getLong.
            destination$iv$iv.add(new JsonArray(CollectionsKt.listOf(new JsonPrimitive[]{JsonElementKt.JsonPrimitive(volume), JsonElementKt.JsonPrimitive(version.getVersion()), JsonElementKt.JsonPrimitive(version.getGeneration())})));
        }
        return "android_history_v1:" + new JsonArray(destination$iv$iv);
    }

    public static final class AndroidMediaLibraryRevisionParser {
        public AndroidMediaLibraryRevisionParser() {
        }

        public AndroidMediaLibraryRevisionParser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Accepts only serialize's format: the prefix, then a JSON array whose every element is a
         * three-item array of name, version and generation. Any failure inside the try, such as
         * bad JSON, a wrong item count, a generation that is not a long or a repeated name, is
         * rethrown as HistoryBaselineException without its cause.
         */
        public final AndroidMediaLibraryRevision parse(String checkpoint) throws HistoryBaselineException {
            Intrinsics.checkNotNullParameter(checkpoint, "checkpoint");
            // The prefix check is case-sensitive and sits outside the try, so it throws
            // HistoryBaselineException directly.
            if (!StringsKt.startsWith(checkpoint, AndroidMediaLibraryRevision.PREFIX, false)) {
                throw new HistoryBaselineException();
            }
            try {
                // Json.Default is used only to parse text into a JSON tree; the fields are read
                // one by one below.
                Json $this$decodeFromString$iv = Json.Default;
                String content$iv = StringsKt.removePrefix(checkpoint, AndroidMediaLibraryRevision.PREFIX);
                // getJsonArray throws unless the top-level element is an array; an empty array
                // passes every check below.
                Iterable $this$map$iv$iv = JsonElementKt.getJsonArray($this$decodeFromString$iv.parseToJsonElement(content$iv));
                ArrayList destination$iv$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv$iv, 10));
                for (Object item$iv$iv$iv : $this$map$iv$iv) {
                    JsonElement it = (JsonElement) item$iv$iv$iv;
                    JsonArray array = JsonElementKt.getJsonArray(it);
                    // An element with any item count other than three fails; the getJsonArray call
                    // above already rejects elements that are not arrays.
                    if (array.size() != 3) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    // getContent returns the primitive's text, so a numeric version such as 2 is
                    // read as "2".
                    String volumeName = JsonElementKt.getJsonPrimitive(array.get(0)).getContent();
                    String version = JsonElementKt.getJsonPrimitive(array.get(1)).getContent();
                    // getLong throws for content that is not an integer in long range, and the
                    // catch turns that into HistoryBaselineException.
                    long generation = JsonElementKt.getLong(JsonElementKt.getJsonPrimitive(array.get(2)));
                    destination$iv$iv$iv.add(TuplesKt.to(volumeName, new Volume(version, generation)));
                }
                List<Pair> volumeEntries = (List) destination$iv$iv$iv;
                Iterable $this$mapTo$iv$iv = volumeEntries;
                Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv, 10));
                Iterator iterator = $this$mapTo$iv$iv.iterator();
                while (iterator.hasNext()) {
                    destination$iv$iv.add((String) ((Pair) iterator.next()).getFirst());
                }
                // Volume names must not repeat. A mismatch between the CollectionsKt.distinct result over the
                // names and the entry count fails here, so a later entry cannot quietly replace an
                // earlier one in the map.
                if (CollectionsKt.distinct(destination$iv$iv).size() != volumeEntries.size()) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                return new AndroidMediaLibraryRevision(N_2.u(volumeEntries));
            } catch (Exception unused) {
                throw new HistoryBaselineException();
            }
        }
    }

    /**
     * Per-volume state: isNotOlderThan compares version for equality and generation for order.
     */
    public static final class Volume {
        public final String version;
        public final long generation;

        public Volume(String version, long generation) {
            Intrinsics.checkNotNullParameter(version, "version");
            this.version = version;
            this.generation = generation;
        }

        public final String getVersion() {
            return this.version;
        }

        public final long getGeneration() {
            return this.generation;
        }

        public String toString() {
            return "Volume(version=" + this.version + ", generation=" + this.generation + ")";
        }

        public int hashCode() {
            return (this.version.hashCode() * 31) + Long.hashCode(this.generation);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Volume)) {
                return false;
            }
            Volume volume = (Volume) obj;
            return Intrinsics.areEqual(this.version, volume.version) && this.generation == volume.generation;
        }
    }

    /**
     * Equality and hash use the volume map alone, so two revisions holding the same entries are
     * equal whatever map type holds them.
     */
    public int hashCode() {
        return this.volumes.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidMediaLibraryRevision)) {
            return false;
        }
        AndroidMediaLibraryRevision androidMediaLibraryRevision = (AndroidMediaLibraryRevision) obj;
        return Intrinsics.areEqual(this.volumes, androidMediaLibraryRevision.volumes);
    }

    public String toString() {
        return "AndroidMediaLibraryRevision(volumes=" + this.volumes + ")";
    }
}
