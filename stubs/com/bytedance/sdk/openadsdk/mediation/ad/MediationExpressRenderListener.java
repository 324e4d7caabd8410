// Stand-in for the Pangle/GroMore SDK's MediationExpressRenderListener (com.bytedance.sdk.openadsdk.mediation.ad):
// render callbacks of a loaded express ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderFail(View view, String msg, int code);

    void onAdClick();

    void onAdShow();

    void onRenderSuccess(View view, float width, float height, boolean isExpress);
}
