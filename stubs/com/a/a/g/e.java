// Stand-in for Glide's RequestOptions (an AAR) under the old app's shrunk name com.a.a.g.e; e() is centerCrop().
package com.a.a.g;

import com.bumptech.glide.request.RequestOptions;

public class e extends RequestOptions {
    public RequestOptions e() {
        return centerCrop();
    }
}
