/*
 * Holds three lambda wrappers created once at class load, for the app toolbox button, the fixed
 * home action and the toolbox icon. Each is keyed with the same number its render body passes to
 * traceEventStart, for example -446691020 for the icon.
 */
package app.taltavio.ui;

import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static Function2 appLambda = ComposableLambdaKt.composableLambdaInstance(-2141121063, false, ToolboxAppLambda.INSTANCE);

    public static Function2 homeLambda = ComposableLambdaKt.composableLambdaInstance(761365557, false, HomeFixedLambda.INSTANCE);

    public static Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(-446691020, false, AppIconLambda.INSTANCE);

    public final Function2 getAppLambda() {
        return appLambda;
    }

    public final Function2 getHomeLambda() {
        return homeLambda;
    }

    public final Function2 getIconLambda() {
        return iconLambda;
    }
}
