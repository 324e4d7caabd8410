// Stand-in for Glide's com.bumptech.glide.manager.LifecycleListener (an AAR): hears the host's start (a),
// stop (b) and destroy (f), under the shrunk names the code overrides.
package com.bumptech.glide.manager;

public interface LifecycleListener {
    void a();

    void b();

    void f();
}
