// Stand-in for Glide's com.bumptech.glide.load.EncodeStrategy (an AAR).
package com.bumptech.glide.load;

public enum EncodeStrategy {
    SOURCE, TRANSFORMED, NONE
}
