// Stand-in for Glide's com.bumptech.glide.manager.Lifecycle (an AAR).
package com.bumptech.glide.manager;

public interface Lifecycle {
    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
