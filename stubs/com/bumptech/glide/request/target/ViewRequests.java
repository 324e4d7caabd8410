// Part of the Glide stand-in (an AAR): the request each view shows, kept beside the view rather than in its tag.
package com.bumptech.glide.request.target;

import android.view.View;

import com.bumptech.glide.request.Request;

import java.util.Map;
import java.util.WeakHashMap;

public final class ViewRequests {
    private static final Map<View, Request> REQUESTS = new WeakHashMap<>();

    private ViewRequests() {}

    public static synchronized void set(View view, Request request) {
        if (request == null) REQUESTS.remove(view); else REQUESTS.put(view, request);
    }

    public static synchronized Request get(View view) {
        return REQUESTS.get(view);
    }
}
