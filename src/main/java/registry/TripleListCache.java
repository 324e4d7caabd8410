/*
 * Caches lists of classes keyed by three classes. Every get recycles a single lookup key through
 * an atomic slot, while put always stores a new key. get returns null for combinations that were
 * never put.
 */
package registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class TripleListCache {
  public final AtomicReference<MultiClassKey> getKey = new AtomicReference<>();

  public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

  @Nullable
  public List<Class<?>> get(
      Class<?> resourceClass, Class<?> transcodeClass, Class<?> registeredResourceClasses) {
    // Taking the key out of the slot gives this call sole use of it; when another call holds it, a
    // fresh key is built instead.
    MultiClassKey key = getKey.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey(resourceClass, transcodeClass, registeredResourceClasses);
    } else {
      key.set(resourceClass, transcodeClass, registeredResourceClasses);
    }
    List<Class<?>> result;
    synchronized (cache) {
      result = cache.get(key);
    }
    // Returned only after the map read, since the lookup still reads the key's fields.
    getKey.set(key);
    return result;
  }

  public void put(
      Class<?> resourceClass,
      Class<?> transcodeClass,
      Class<?> registeredResourceClasses,
      List<Class<?>> decodeResourceClasses) {
    synchronized (cache) {
      // A fresh key is required because the recycled one is overwritten by later gets and would no
      // longer match its entry.
      cache.put(
          new MultiClassKey(resourceClass, transcodeClass, registeredResourceClasses),
          decodeResourceClasses);
    }
  }
}
