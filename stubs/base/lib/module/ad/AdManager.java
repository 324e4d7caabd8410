// Stand-in for the ad module's AdManager (base.lib.module.ad): loads an express native ad through a TogetherAd
// helper into a container. The ad service is not used here: the request fails on the main thread, as a real one
// would, and there is never an ad to show.
package base.lib.module.ad;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.ifmvo.togetherad.core.helper.AdHelperNativeExpress;

public class AdManager {
    public static final Companion Companion = new Companion();
    private static final AdManager INSTANCE = new AdManager();

    public void showNativeExpressAd(ViewGroup container, AdHelperNativeExpress helper, NativeExpressAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedAll("no ad: the ad service is not used"));
    }

    public static final class Companion {
        private Companion() {
        }

        public AdManager getInstance() {
            return INSTANCE;
        }
    }
}
