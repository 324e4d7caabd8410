// Stand-in for QMUI's QMUISwipeBackActivityManager under the old app's shrunk name arch.d_2 (d = init): keeps
// the application's activities in creation order, which swipe-back reads to find the screen underneath.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class d_2 implements Application.ActivityLifecycleCallbacks {
    private static d_2 instance;
    private final List<Activity> activities = new ArrayList<>();

    public static void d(Application application) {
        if (instance == null) {
            instance = new d_2();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    public static d_2 getInstance() {
        return instance;
    }

    /** The activity below the given one, or null. */
    public Activity getPenultimateActivity(Activity current) {
        int index = activities.indexOf(current);
        return index > 0 ? activities.get(index - 1) : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
