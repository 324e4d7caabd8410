// Stand-in for Glide's com.bumptech.glide.load.engine.DiskCacheStrategy (an AAR): whether fetched source data is
// kept in the disk cache. `a` is the shrunk name for ALL that program B uses.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy(true);
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy(false);
    public static final DiskCacheStrategy DATA = new DiskCacheStrategy(true);
    public static final DiskCacheStrategy RESOURCE = new DiskCacheStrategy(false);
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy(true);
    public static final DiskCacheStrategy a = ALL;
    private final boolean cacheSource;

    private DiskCacheStrategy(boolean cacheSource) {
        this.cacheSource = cacheSource;
    }

    public boolean isDataCacheable() {
        return cacheSource;
    }
}
