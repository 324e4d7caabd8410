// Stand-in for Glide's com.bumptech.glide.manager.RequestManagerTreeNode (an AAR).
package com.bumptech.glide.manager;

import com.bumptech.glide.RequestManager;

import java.util.Set;

public interface RequestManagerTreeNode {
    Set<RequestManager> getDescendants();
}
