// Stand-in for Glide's com.bumptech.glide.load.engine.cache.LruResourceCache (an AAR): the memory cache, bounded
// by the resources' byte sizes; evicted resources are recycled.
package com.bumptech.glide.load.engine.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.LruCache;

public class LruResourceCache extends LruCache<Key, Resource<?>> implements MemoryCache {
    public LruResourceCache(long size) {
        super(size);
    }

    @Override
    protected int getSize(Resource<?> item) {
        return item == null ? 1 : item.getSize();
    }

    @Override
    protected void onItemEvicted(Key key, Resource<?> item) {
        if (item != null) item.recycle();
    }

    @Override
    public void trimMemory(int level) {
        if (level >= 40) clearMemory(); else if (level >= 20) trimToSize(getMaxSize() / 2);
    }
}
