// Stand-in for Glide's com.bumptech.glide.load.model.ModelLoaderFactory (an AAR): builds a ModelLoader.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory<T, Y> {
    ModelLoader<T, Y> build(MultiModelLoaderFactory multiFactory);

    void teardown();
}
