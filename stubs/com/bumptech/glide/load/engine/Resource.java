// Stand-in for Glide's com.bumptech.glide.load.engine.Resource (an AAR): a decoded value with its size.
package com.bumptech.glide.load.engine;

public interface Resource<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}
