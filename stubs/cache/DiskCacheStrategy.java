// Stand-in for Glide's com.bumptech.glide.load.engine.DiskCacheStrategy (an AAR) under the truncated name
// cache.DiskCacheStrategy; PRESET is the strategy of program B's GIF decode options: keep the fetched source data.
package cache;

public final class DiskCacheStrategy {
    private DiskCacheStrategy() {}

    public static final com.bumptech.glide.load.engine.DiskCacheStrategy PRESET = com.bumptech.glide.load.engine.DiskCacheStrategy.DATA;
}
