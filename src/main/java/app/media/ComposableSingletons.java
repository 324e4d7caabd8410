/*
 * Holds two static composable lambdas, built once when the class loads: one shows a float as
 * caption text through PlaybackCaptionLambda, the other draws an icon through PlaybackIconLambda.
 * Each getter returns that same stored instance.
 */
package app.media;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static Function3 captionComposable = N.ComposableLambdaKt.composableLambdaInstance(-349371618, false, PlaybackCaptionLambda.INSTANCE);
    public static Function3 iconComposable = N.ComposableLambdaKt.composableLambdaInstance(-1168284458, false, PlaybackIconLambda.INSTANCE);

    public ComposableSingletons() {
    }

    public final Function3 getCaptionComposable() {
        return captionComposable;
    }

    public final Function3 getIconComposable() {
        return iconComposable;
    }
}
