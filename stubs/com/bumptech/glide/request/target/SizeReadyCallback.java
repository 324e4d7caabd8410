// Stand-in for Glide's com.bumptech.glide.request.target.SizeReadyCallback (an AAR).
package com.bumptech.glide.request.target;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
