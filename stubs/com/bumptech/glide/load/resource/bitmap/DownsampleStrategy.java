// Stand-in for Glide's com.bumptech.glide.load.resource.bitmap.DownsampleStrategy (an AAR): how a large image
// is scaled down into the target size.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Lacks Glide's AT_LEAST and AT_MOST and computes no scale factors; each constant only names a
 * Scale.
 */
public class DownsampleStrategy {
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy(BaseRequestOptions.Scale.FIT_CENTER);
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy(BaseRequestOptions.Scale.CENTER_INSIDE);
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy(BaseRequestOptions.Scale.CENTER_CROP);
    public static final DownsampleStrategy NONE = new DownsampleStrategy(BaseRequestOptions.Scale.NONE);
    public static final DownsampleStrategy DEFAULT = CENTER_OUTSIDE;
    public final BaseRequestOptions.Scale scale;

    private DownsampleStrategy(BaseRequestOptions.Scale scale) {
        this.scale = scale;
    }
}
