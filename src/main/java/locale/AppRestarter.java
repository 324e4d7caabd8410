/*
 * Lazily created singleton; restart posts a RestartAppEvent, then starts LauncherActivity from the
 * application context.
 */
package locale;

import android.content.Context;
import android.content.Intent;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.taltavio.activity.LauncherActivity;

import org.greenrobot.eventbus.EventBus;

import event.RestartAppEvent;

/**
 * Starts the app anew from the launcher screen, so a new language applies everywhere.
 */
public class AppRestarter {
    private static AppRestarter instance;

    public static synchronized AppRestarter getInstance() {
        if (instance == null) {
            instance = new AppRestarter();
        }
        return instance;
    }

    public void restart() {
        EventBus.getDefault().post(new RestartAppEvent());
        Context context = BaseApplication.getContext();
        Intent intent = new Intent(context, LauncherActivity.class);
        // NEW_TASK is required when starting from a non-activity context, and CLEAR_TASK with it
        // finishes every activity of the old task, leaving the launcher alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
