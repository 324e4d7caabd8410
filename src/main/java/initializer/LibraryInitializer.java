/*
 * Registers one lifecycle callback that counts started activities. The count going from 0 to 1
 * calls onTurnIntoForeground and from 1 to 0 calls onTurnIntoBackground on the config, which may
 * be null; each init call adds another independent counter.
 */
package initializer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import configuration.LibraryConfig;

/**
 * Counts started activities and tells the config when the app turns to the foreground (first one
 * started) or to the background (last one stopped).
 */
public class LibraryInitializer {
    public static void init(Application application, LibraryConfig config) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int started = 0;

            @Override
            public void onActivityStarted(Activity activity) {
                // The old value is compared, so only the first start fires; moving between
                // activities starts the new one before stopping the old, so the count never
                // reaches 0 in between.
                if (started++ == 0 && config != null) {
                    config.onTurnIntoForeground();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // started > 0 keeps an uncounted stop from going negative.
                if (started > 0 && --started == 0 && config != null) {
                    config.onTurnIntoBackground();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
