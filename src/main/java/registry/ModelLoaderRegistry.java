/*
 * Groups decoder entries into named buckets. Queries walk the buckets in the order held in keys,
 * then the entries of each bucket in insertion order. A bucket is created on first use by add2 or
 * getLoadersForBucket, and reorderKeys moves named buckets to the front. Every method synchronizes
 * on the registry, so the key order and bucket contents do not change in the middle of a query.
 */
package registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {

  /**
   * Bucket visiting order for every query.
   */
  public final List<String> keys = new ArrayList<>();
  public final Map<String, List<ModelLoaderEntry<?, ?>>> buckets = new HashMap<>();

  public synchronized <Model, Data> void add2(
      @NonNull String bucket,
      @NonNull ResourceDecoder<? extends Model, ? extends Data> loader,
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass) {
    @SuppressWarnings({"unchecked", "rawtypes"})
    ModelLoaderEntry entry =
        new ModelLoaderEntry(modelClass, dataClass, (ResourceDecoder) loader);

    // Creates the bucket and appends its name to the order when it is new.
    getLoadersForBucket(bucket).add(entry);
  }

  @SuppressWarnings({"unchecked", "rawtypes", "SuspiciousMethodCalls"})
  @NonNull
  public synchronized <A, R> List<ResourceDecoder<A, R>> getLoaders(
      @NonNull Class<A> modelClass, @NonNull Class<R> resourceClass) {
    List<ResourceDecoder<A, R>> result = new ArrayList<>();
    // Results follow bucket order, then registration order, and hold a decoder twice if it was
    // registered twice.
    for (String key : keys) {
      List<ModelLoaderEntry<?, ?>> entries = buckets.get(key);
      // Reached when keys names a bucket with no list, as after reorderKeys lists a name that was
      // never used.
      if (entries == null) {
        continue;
      }
      for (ModelLoaderEntry<?, ?> entry : entries) {
        if (entry.handles(modelClass, resourceClass)) {
          result.add((ResourceDecoder) entry.loader);
        }
      }
    }
    return result;
  }

  @NonNull
  public final synchronized List<ModelLoaderEntry<?, ?>> getLoadersForBucket(@NonNull String bucket) {
    if (!keys.contains(bucket)) {
      keys.add(bucket);
    }
    List<ModelLoaderEntry<?, ?>> result = buckets.get(bucket);
    if (result == null) {
      result = new ArrayList<>();
      buckets.put(bucket, result);
    }
    return result;
  }

  @SuppressWarnings({"unchecked", "rawtypes", "SuspiciousMethodCalls"})
  @NonNull
  public synchronized <Model, Data> List<Class<Data>> getUniqueLoaders(
      @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    List<Class<Data>> loaders = new ArrayList<>();
    for (String key : keys) {
      List<ModelLoaderEntry<?, ?>> entries = buckets.get(key);
      if (entries == null) {
        continue;
      }
      for (ModelLoaderEntry<?, ?> entry : entries) {
        // Each resource class is kept once, in first-seen order.
        if (entry.handles(modelClass, dataClass) && !loaders.contains(entry.resourceClass)) {
          loaders.add((Class) entry.resourceClass);
        }
      }
    }
    return loaders;
  }

  /**
   * Example: keys [a, b, c] reordered with [c, x] becomes [c, x, a, b]. x has no bucket, so
   * queries skip it until something is added to it.
   */
  public synchronized void reorderKeys(List<String> modelLoaderKeyOrder) {
    List<String> previousKeys = new ArrayList<>(keys);
    keys.clear();
    for (String key : modelLoaderKeyOrder) {
      keys.add(key);
    }
    for (String previousKey : previousKeys) {
      if (!modelLoaderKeyOrder.contains(previousKey)) {
        keys.add(previousKey);
      }
    }
  }

  public static class ModelLoaderEntry<Model, Data> {
    public final Class<Model> inputClass;
    public final Class<Data> resourceClass;
    public final ResourceDecoder<Model, Data> loader;

    public ModelLoaderEntry(
        @NonNull Class<Model> inputClass, @NonNull Class<Data> dataClass, ResourceDecoder<Model, Data> factory) {
      this.inputClass = inputClass;
      this.resourceClass = dataClass;
      this.loader = factory;
    }

    @SuppressWarnings("java:S1172")
    public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> resourceClass) {
      // The registered input class must accept the requested model class. On the resource side the
      // direction is reversed: the requested class must accept the registered resource class.
      return inputClass.isAssignableFrom(modelClass) && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
