/*
 * Holds the single shared wrapper of GifPartInfoSheetLambda, built at class initialisation under
 * key 573755693 and returned by getContent.
 */
package app.taltavio.components;

import kotlin.jvm.functions.Function2;

import N.ComposableLambdaKt;

public final class GifPartInfoSheetSingletons {
    public static final GifPartInfoSheetSingletons INSTANCE = new GifPartInfoSheetSingletons();
    public static Function2 content = ComposableLambdaKt.composableLambdaInstance(573755693, false, GifPartInfoSheetLambda.INSTANCE);

    public final Function2 getContent() {
        return content;
    }
}
