// Stand-in for Glide's DrawableTransitionOptions (an AAR) under the old app's shrunk name com.a.a.c.d.c.c;
// c() is withCrossFade().
package com.a.a.c.d.c;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class c {
    private c() {}

    public static DrawableTransitionOptions c() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
