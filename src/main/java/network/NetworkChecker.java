/*
 * Keeps one connectivity flag in a lazily created singleton; the first getInstance call reads the
 * state, and the flag changes only when refresh is called again.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.drarinex.base.app.BaseApplication;

/**
 * Whether the device has a connected network, as last refreshed.
 */
public class NetworkChecker {
    private static NetworkChecker instance;
    /**
     * True until the first refresh, which getInstance runs right after creating the instance.
     */
    private boolean available = true;

    public static synchronized NetworkChecker getInstance() {
        if (instance == null) {
            instance = new NetworkChecker();
            instance.refresh();
        }
        return instance;
    }

    public void refresh() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No connectivity service or no active network counts as unavailable.
        available = info != null && info.isConnected();
    }

    public boolean isNetworkUnavailable() {
        return !available;
    }
}
