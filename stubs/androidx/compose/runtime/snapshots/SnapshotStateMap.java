// Stand-in for Compose's androidx.compose.runtime.snapshots.SnapshotStateMap.
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.CompositionImpl;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/** A map that composes every live composition again when it changes (a put of an equal value, a remove of an absent
 * key or a clear of an empty map changes nothing). */
public class SnapshotStateMap<K, V> extends LinkedHashMap<K, V> {
    public SnapshotStateMap() {}
    @Override public V put(K k, V v) {
        boolean had = containsKey(k);
        V old = super.put(k, v);
        if (!had || !Objects.equals(old, v)) CompositionImpl.invalidateAll();
        return old;
    }
    @Override public void putAll(Map<? extends K, ? extends V> m) { for (Map.Entry<? extends K, ? extends V> e : m.entrySet()) put(e.getKey(), e.getValue()); }
    @Override public V remove(Object k) {
        if (!containsKey(k)) return null;
        V old = super.remove(k);
        CompositionImpl.invalidateAll();
        return old;
    }
    @Override public void clear() { if (isEmpty()) return; super.clear(); CompositionImpl.invalidateAll(); }
}
