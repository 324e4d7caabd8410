package util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.Collections;
import java.util.List;

/**
 * Views for feed ads: an ad view is taken out of any old parent before it is shown again, and a
 * self-rendered feed ad gets the SDK's own ad view.
 */
public class AdViewUtils {
    public static void prepareView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * The ad's view with its click handling, or null when the ad brings no view of its own.
     */
    public static View createFeedView(TTFeedAd ad, Activity activity, TTNativeAd.AdInteractionListener listener) {
        View view = ad.getAdView();
        if (view == null) {
            return null;
        }
        prepareView(view);
        FrameLayout container = new FrameLayout(activity);
        container.addView(view);
        List<View> views = Collections.singletonList(view);
        ad.registerViewForInteraction(activity, container, views, views, null, listener, null);
        return container;
    }
}
