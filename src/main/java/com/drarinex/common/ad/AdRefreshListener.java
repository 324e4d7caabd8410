package com.drarinex.common.ad;

/**
 * Told by an ad view's refresh timer that its ad is due to be loaded again.
 */
public interface AdRefreshListener {
    void refreshAd();
}
