// Stand-in for TogetherAd's AdHelperNativeExpress (com.ifmvo.togetherad.core.helper): express native ads. The ad
// service is not used here, so there is never an ad to show.
package com.ifmvo.togetherad.core.helper;

import android.app.Activity;
import android.view.ViewGroup;

public class AdHelperNativeExpress {
    public static final Companion Companion = new Companion();

    public AdHelperNativeExpress(Activity activity, String alias, int maxCount) {
    }

    public void destroyAllExpressAd() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Shows a loaded ad with the given template; there never is one, so nothing is shown. */
        public void show(Object adObject, ViewGroup container, Object template) {
        }
    }
}
