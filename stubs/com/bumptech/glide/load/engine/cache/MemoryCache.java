// Stand-in for Glide's com.bumptech.glide.load.engine.cache.MemoryCache (an AAR): decoded resources kept in memory.
package com.bumptech.glide.load.engine.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface MemoryCache {
    Resource<?> remove(Key key);

    Resource<?> put(Key key, Resource<?> resource);

    void clearMemory();

    void trimMemory(int level);
}
