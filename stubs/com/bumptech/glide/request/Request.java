// Stand-in for Glide's com.bumptech.glide.request.Request (an AAR): one running or finished load.
package com.bumptech.glide.request;

public interface Request {
    void begin();

    void clear();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();
}
