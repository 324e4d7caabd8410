// Stand-in for the Pangle/CSJ ad SDK's TTFeedAd (com.bytedance.sdk.openadsdk): a loaded feed ad. None is ever
// loaded here (see TTAdNative).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

public interface TTFeedAd extends TTNativeAd {
    View getAdView();

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    TTAdDislike getDislikeDialog(Activity activity);

    MediationNativeManager getMediationManager();

    void setExpressRenderListener(MediationExpressRenderListener listener);

    void render();

    void destroy();

    int getImageMode();

    List<TTImage> getImageList();

    TTImage getIcon();

    String getTitle();

    String getDescription();

    String getSource();

    String getButtonText();

    int getInteractionType();

    ComplianceInfo getComplianceInfo();

    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
            List<View> directDownloadViews, AdInteractionListener listener, MediationViewBinder binder);
}
