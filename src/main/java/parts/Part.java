package parts;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

/**
 * One piece of a PartActivity or PartFragment: it receives the host's lifecycle events through the
 * host's PartDispatcher. Each event does nothing unless a part overrides it.
 */
public abstract class Part {
    public void onInitView(View rootView) {
    }

    public void onInitData(Object data) {
    }

    /**
     * @return true when the part has handled the back press, so the host skips its default handling
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
