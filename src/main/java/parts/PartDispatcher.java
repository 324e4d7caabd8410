/*
 * Forwards each lifecycle event of the host to every part, in the order of the private list that
 * setParts fills. Every event except the back press goes to all parts with nothing returned. The
 * back press goes to the parts one at a time and stops at the first that handles it. The root view
 * is kept from construction and replaced whenever onInitView runs.
 */
package parts;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.drarinex.common.part.IPartHost;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a PartActivity's or PartFragment's lifecycle events on to its parts, in the order the host
 * lists them.
 */
public class PartDispatcher {
    private final IPartHost host;
    private View rootView;
    /**
     * The dispatcher's own list: setParts copies the given parts into it, so later changes to the
     * caller's list do not reach the dispatcher.
     */
    private final List<Part> parts = new ArrayList<>();

    public PartDispatcher(IPartHost host, View rootView) {
        this.host = host;
        this.rootView = rootView;
    }

    /**
     * Replaces all current parts. Null leaves the dispatcher with no parts, so every event then
     * does nothing and onBackPressed returns false.
     */
    public void setParts(List<Part> parts) {
        this.parts.clear();
        if (parts != null) {
            this.parts.addAll(parts);
        }
    }

    public void onInitView(View rootView) {
        // Stores the new root before telling the parts, replacing the view given at construction.
        this.rootView = rootView;
        for (Part part : parts) {
            part.onInitView(rootView);
        }
    }

    public void onInitData(Object data) {
        for (Part part : parts) {
            part.onInitData(data);
        }
    }

    /**
     * @return true when a part handled the back press; the parts after it are not asked
     */
    public boolean onBackPressed() {
        // Order decides who handles the press. With parts [A, B], if A returns true then B is
        // never asked, and the host skips its default handling.
        for (Part part : parts) {
            if (part.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (Part part : parts) {
            part.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for (Part part : parts) {
            part.onConfigurationChanged(newConfig);
        }
    }

    /**
     * savedInstanceState is handed through unchanged to each part.
     */
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (Part part : parts) {
            part.onActivityCreated(activity, savedInstanceState);
        }
    }

    public void onActivityStarted(Activity activity) {
        for (Part part : parts) {
            part.onActivityStarted(activity);
        }
    }

    public void onActivityResumed(Activity activity) {
        for (Part part : parts) {
            part.onActivityResumed(activity);
        }
    }

    public void onActivityPaused(Activity activity) {
        for (Part part : parts) {
            part.onActivityPaused(activity);
        }
    }

    public void onActivityStopped(Activity activity) {
        for (Part part : parts) {
            part.onActivityStopped(activity);
        }
    }

    public void onActivityDestroyed(Activity activity) {
        for (Part part : parts) {
            part.onActivityDestroyed(activity);
        }
    }
}
