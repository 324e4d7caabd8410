// Stand-in for DialogX's com.kongzue.dialogx.DialogX (an Android AAR): finds the application and the activity
// in front, on which DialogX's dialogs show. Without init() it finds them through the framework's activity
// thread.
package com.kongzue.dialogx;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Map;

public final class DialogX {
    private static Application application;
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);

    private DialogX() {
    }

    public static void init(Context context) {
        if (application != null) return;
        application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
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

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity.get() == activity) topActivity = new WeakReference<>(null);
            }
        });
    }

    public static Application getApplication() {
        if (application == null) init(android.app.ActivityThread.currentApplication());
        return application;
    }

    /** The resumed activity, or null when none is. */
    public static Activity getTopActivity() {
        getApplication();
        Activity activity = topActivity.get();
        if (activity != null && !activity.isFinishing()) return activity;
        try {
            Object thread = android.app.ActivityThread.currentActivityThread();
            Field field = thread.getClass().getDeclaredField("mActivities");
            field.setAccessible(true);
            for (Object record : ((Map<?, ?>) field.get(thread)).values()) {
                Field paused = record.getClass().getDeclaredField("paused");
                paused.setAccessible(true);
                if (!paused.getBoolean(record)) {
                    Field activityField = record.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(record);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
        return null;
    }
}
