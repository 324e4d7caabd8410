// Stand-in for TogetherAd's AdHelperNativePro (com.ifmvo.togetherad.core.helper): requests native ads from the ad
// providers. The ad service is not used here: a request starts and fails, on the main thread as a real one
// would, and there is never an ad to show.
package com.ifmvo.togetherad.core.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.ifmvo.togetherad.core.custom.native_.BaseNativeTemplate;
import com.ifmvo.togetherad.core.listener.NativeListener;
import com.ifmvo.togetherad.core.listener.NativeViewListener;

public class AdHelperNativePro {
    public static final Companion Companion = new Companion();

    private final String alias;

    public AdHelperNativePro(Activity activity, String alias, int maxCount) {
        this.alias = alias;
    }

    public void getList(NativeListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdStartRequest(alias);
            listener.onAdFailedAll("no ad: the ad service is not used");
        });
    }

    public void destroyAllAd() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Shows a loaded ad; there never is one, so nothing is shown. */
        public void show(Object adObject, ViewGroup container, BaseNativeTemplate template, NativeViewListener listener) {
        }
    }
}
