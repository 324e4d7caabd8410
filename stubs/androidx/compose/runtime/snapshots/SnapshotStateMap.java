// Stand-in for Compose's androidx.compose.runtime.snapshots.SnapshotStateMap.
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.CompositionImpl;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map that composes every live composition again when it changes. */
public class SnapshotStateMap<K, V> extends LinkedHashMap<K, V> {
    public SnapshotStateMap() {}
    private static <R> R changed(R r) { CompositionImpl.invalidateAll(); return r; }
    @Override public V put(K k, V v) { return changed(super.put(k, v)); }
    @Override public void putAll(Map<? extends K, ? extends V> m) { super.putAll(m); changed(null); }
    @Override public V remove(Object k) { return changed(super.remove(k)); }
    @Override public void clear() { super.clear(); changed(null); }
}
