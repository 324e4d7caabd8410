// Stand-in for Glide's com.bumptech.glide.load.ResourceEncoder (an AAR): writes a decoded resource to a file.
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
    EncodeStrategy getEncodeStrategy(Options options);
}
