// Stand-in for Glide's com.bumptech.glide.manager.RequestManagerRetriever (an AAR): the factory that the app's
// generated module supplies for its own RequestManager subclass.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class RequestManagerRetriever {
    private RequestManagerRetriever() {}

    public interface RequestManagerFactory {
        RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context);
    }
}
