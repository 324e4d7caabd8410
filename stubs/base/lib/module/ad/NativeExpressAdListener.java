// Stand-in for the ad module's NativeExpressAdListener (base.lib.module.ad): how an express native ad request went.
package base.lib.module.ad;

import java.util.List;

public interface NativeExpressAdListener {
    void onAdLoaded(String providerType, List<Object> adList);

    void onAdExposed(String providerType);

    void onAdClicked(String providerType);

    void onAdClose(String providerType);

    /** Every provider failed; no ad will come. */
    default void onAdFailedAll(String failedMsg) {
    }
}
