package com.drarinex.taltavio.ad;

/** An ad view that its refresh timer asks to reload or keep its ad. */
public interface AdRefreshCallback {
    void refresh();
}
