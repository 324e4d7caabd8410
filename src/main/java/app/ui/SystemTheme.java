package app.ui;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Whether the device is in night mode, read from the configuration of the composition's context.
 */
public final class SystemTheme {
    private SystemTheme() {
    }

    public static boolean isSystemDark(F.l_2 composer, int changed) {
        Context context = (Context) composer.s(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        Configuration configuration = context.getResources().getConfiguration();
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
