// Stand-in for Glide's com.bumptech.glide.load.DecodeFormat (an AAR): the bitmap config to decode into.
package com.bumptech.glide.load;

public enum DecodeFormat {
    PREFER_ARGB_8888, PREFER_RGB_565;

    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
