/*
 * Caches load paths keyed by the triple of data, resource and transcode classes. Lookups reuse one
 * spare MultiClassKey held in an atomic slot, while put always stores a fresh key. A null path is
 * stored as the EMPTY_RESULT sentinel. That way a cached "no path" can be told apart from a
 * never-cached combination, which get returns as null.
 */
package registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class DecodePathCache {
  // Stored for class combinations that are known to have no load path.
  public static final LoadPath<Object, Object, Object> EMPTY_RESULT =
      new LoadPath<Object, Object, Object>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodePath<Object, Object, Object>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.<ResourceDecoder<Object, Object>>emptyList(),
                  new UnitTranscoder<Object>(),
                  null)),
          null);

  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
  /**
   * Spare key slot: takeKey empties it and get refills it, so two concurrent calls never hold the
   * same key instance.
   */
  public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();

  @Nullable
  @SuppressWarnings("unchecked")
  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
      Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
    MultiClassKey key = takeKey(dataClass, resourceClass, transcodeClass);
    LoadPath<Data, TResource, Transcode> result;
    synchronized (cache) {
      result = (LoadPath<Data, TResource, Transcode>) cache.get(key);
    }
    // The key goes back to the slot only after the map read, because the lookup still reads its
    // fields.
    cachedKey.set(key);

    return result;
  }

  public final MultiClassKey takeKey(
      Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    // If another call holds the spare key, a new one is built; either way its three classes are
    // overwritten with the requested ones.
    MultiClassKey key = cachedKey.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey();
    }
    key.set(dataClass, resourceClass, transcodeClass);
    return key;
  }

  @SuppressWarnings("unchecked")
  public <R> boolean isEmptyResult(@Nullable LoadPath<?, ?, R> result) {
    // Compares with equals against the sentinel stored in place of a null path, so a null argument
    // gives false.
    return EMPTY_RESULT.equals(result);
  }

  public <Data, TResource, Transcode> void put(
      Class<Data> dataClass,
      Class<TResource> resourceClass,
      Class<Transcode> transcodeClass,
      @Nullable LoadPath<Data, TResource, Transcode> path) {
    synchronized (cache) {
      // A new key is built here because the lookup key is recycled and would change while sitting
      // in the map.
      cache.put(
          new MultiClassKey(dataClass, resourceClass, transcodeClass),
          path == null ? EMPTY_RESULT : path);
    }
  }
}
