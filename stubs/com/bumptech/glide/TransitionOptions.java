// Stand-in for Glide's com.bumptech.glide.TransitionOptions (an AAR): how a loaded resource appears.
package com.bumptech.glide;

@SuppressWarnings("unchecked")
public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    protected int durationMs;

    public final CHILD dontTransition() {
        durationMs = 0;
        return (CHILD) this;
    }

    public int getDurationMs() {
        return durationMs;
    }
}
