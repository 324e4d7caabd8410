// Stand-in for the Pangle/CSJ ad SDK's TTImage (com.bytedance.sdk.openadsdk): an image of a loaded ad.
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    String getImageUrl();
}
