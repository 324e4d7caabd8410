package com.drarinex.taltavio.ad;

/**
 * Told by an ad view's refresh timer that it is time to check whether its ad should be loaded again.
 */
public interface Refreshable {
    void refresh();
}
