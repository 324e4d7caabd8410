/*
 * Holds a single composable lambda built once, at class load, from StickerScreenLambda.INSTANCE
 * with the same key that lambda uses in its trace call.
 */
package app.sticker;

import kotlin.jvm.functions.Function2;

public final class StickerScreenSingletons {
    public static final StickerScreenSingletons INSTANCE = new StickerScreenSingletons();
    public static Function2 content = N.ComposableLambdaKt.c(-1286063038, false, StickerScreenLambda.INSTANCE);

    public final Function2 getContent() {
        return content;
    }
}
