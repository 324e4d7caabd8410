// Stand-in for Glide's com.bumptech.glide.util.LruCache (an AAR): a size-bounded map that drops the least
// recently used entries first.
package com.bumptech.glide.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LruCache<T, Y> {
    private final Map<T, Y> cache = new LinkedHashMap<>(100, 0.75f, true);
    private long maxSize;
    private long currentSize;

    public LruCache(long size) {
        maxSize = size;
    }

    protected int getSize(Y item) {
        return 1;
    }

    protected void onItemEvicted(T key, Y item) {}

    public synchronized long getMaxSize() {
        return maxSize;
    }

    public synchronized Y get(T key) {
        return cache.get(key);
    }

    public synchronized Y put(T key, Y item) {
        int itemSize = getSize(item);
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }
        if (item != null) currentSize += itemSize;
        Y old = cache.put(key, item);
        if (old != null) {
            currentSize -= getSize(old);
            if (!old.equals(item)) onItemEvicted(key, old);
        }
        trimToSize(maxSize);
        return old;
    }

    public synchronized Y remove(T key) {
        Y value = cache.remove(key);
        if (value != null) currentSize -= getSize(value);
        return value;
    }

    public void clearMemory() {
        trimToSize(0);
    }

    protected synchronized void trimToSize(long size) {
        List<Map.Entry<T, Y>> entries = new ArrayList<>(cache.entrySet());
        for (Map.Entry<T, Y> e : entries) {
            if (currentSize <= size) break;
            cache.remove(e.getKey());
            currentSize -= getSize(e.getValue());
            onItemEvicted(e.getKey(), e.getValue());
        }
    }
}
