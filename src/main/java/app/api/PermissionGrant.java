package app.api;

import kotlinx.coroutines.flow.StateFlow;

/** Whether a permission was granted, as the last request result left it. */
public interface PermissionGrant {
    void onRequestResult(int requestCode, boolean doNotAskAgain);

    boolean isGranted();

    StateFlow getState();

    void reset();
}
