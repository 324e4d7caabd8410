/*
 * Caches at most one AssetFormatFact per asset id, each tagged with the key it was stored under.
 * put files a fact under the asset id the fact itself reports, replacing any earlier entry for
 * that asset. get returns the fact only when the caller's key equals the stored key, so storing
 * under a new key makes lookups with the old key miss. remove drops the asset's entry whatever its
 * key.
 */
package app.media;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class FactCache {
    /**
     * Insertion-ordered map from asset id to entry; putting an id again replaces its entry without
     * moving it.
     */
    public final Map<String, Entry> entries = new LinkedHashMap<>();

    public AssetFormatFact get(String assetId, String key) {
        Objects.requireNonNull(assetId, "assetId");
        Objects.requireNonNull(key, "key");
        Entry entry = entries.get(assetId);
        // A missing entry and a key mismatch both yield null. For example, after put("v2", fact),
        // get(id, "v1") returns null.
        return entry != null && Objects.equals(entry.getKey(), key) ? entry.getFact() : null;
    }

    public void put(String key, AssetFormatFact fact) {
        Objects.requireNonNull(key, "key");
        Objects.requireNonNull(fact, "fact");
        entries.put(fact.getAssetId(), new Entry(key, fact));
    }

    public void remove(String assetId) {
        Objects.requireNonNull(assetId, "assetId");
        entries.remove(assetId);
    }

    /**
     * Pairs a fact with its key; both are required non-null, so equals and hashCode need no null
     * handling.
     */
    public static final class Entry {
        public final String key;
        public final AssetFormatFact fact;

        public Entry(String key, AssetFormatFact fact) {
            Objects.requireNonNull(key, "key");
            Objects.requireNonNull(fact, "fact");
            this.key = key;
            this.fact = fact;
        }

        public final AssetFormatFact getFact() {
            return this.fact;
        }

        public final String getKey() {
            return this.key;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FactCache.Entry)) return false;
            Entry entry = (Entry) other;
            return Objects.equals(this.key, entry.key) && Objects.equals(this.fact, entry.fact);
        }

        @Override
        public int hashCode() {
            return this.key.hashCode() * 31 + this.fact.hashCode();
        }

        @Override
        public String toString() {
            return "Entry(key=" + this.key + ", fact=" + this.fact + ")";
        }
    }
}
