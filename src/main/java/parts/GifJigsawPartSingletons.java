/*
 * Builds two lambdas once, when the class loads, by passing a fixed key and a renderer singleton
 * to ComposableLambdaKt.c. lambda1 wraps the style label, lambda2 wraps the library icon, and each
 * getter returns its field.
 */
package parts;

import N.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class GifJigsawPartSingletons {
    public static final GifJigsawPartSingletons INSTANCE = new GifJigsawPartSingletons();

    public static Function2 lambda1 = ComposableLambdaKt.c(-2100239492, false, GifJigsawStyleLabel.INSTANCE);

    public static Function2 lambda2 = ComposableLambdaKt.c(929417096, false, GifJigsawLibraryIcon.INSTANCE);

    public GifJigsawPartSingletons() {
    }

    public final Function2 getLambda1$taltavio_release() {
        return lambda1;
    }

    public final Function2 getLambda2$taltavio_release() {
        return lambda2;
    }
}
