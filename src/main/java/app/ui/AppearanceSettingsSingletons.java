/*
 * Builds one composable lambda around AppearanceSettingsLambda1 under key -1577883909 when the
 * class loads, and the getter always returns that same instance.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class AppearanceSettingsSingletons {
    public static final AppearanceSettingsSingletons INSTANCE = new AppearanceSettingsSingletons();
    /**
     * The false argument creates the lambda untracked; its key matches the key in the lambda's own
     * trace start.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1577883909, false, AppearanceSettingsLambda1.INSTANCE);

    public final Function2 getLambda_1$app_release() {
        return lambda1;
    }
}
