// Stand-in for Glide's com.bumptech.glide.util.Util (an AAR): the size check the code calls.
package com.bumptech.glide.util;

import com.bumptech.glide.request.target.Target;

public final class Util {
    private Util() {}

    public static boolean isValidDimensions(int width, int height) {
        return isValidDimension(width) && isValidDimension(height);
    }

    private static boolean isValidDimension(int dimen) {
        return dimen > 0 || dimen == Target.SIZE_ORIGINAL;
    }
}
