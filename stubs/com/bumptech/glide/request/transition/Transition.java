// Stand-in for Glide's com.bumptech.glide.request.transition.Transition (an AAR): how a new resource replaces
// the old one; the stand-in shows it at once.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
