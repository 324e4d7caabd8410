/*
 * Holds two shared function objects for the image-to-GIF unit, built once in the static
 * initializer by passing the singleton photo-animation and output lambdas to N.c_2.c with fixed
 * keys and false.
 */
package app.editor.units;

public final class AiImageToGifComposables {
    public static final AiImageToGifComposables instance;
    public static kotlin.jvm.functions.Function4 lambda1;
    public static kotlin.jvm.functions.Function3 lambda2;

    static {
        AiImageToGifComposables aiImageToGifComposables = new AiImageToGifComposables();
        instance = aiImageToGifComposables;
        // Key 1250297917 matches the number AiImageToGifPhotoAnimationLambda passes to o_2.U, and
        // 1582745422 below matches AiImageToGifOutputLambda.
        lambda1 = N.c_2.c(1250297917, false, AiImageToGifPhotoAnimationLambda.instance);
        lambda2 = N.c_2.c(1582745422, false, AiImageToGifOutputLambda.instance);
    }

    public final kotlin.jvm.functions.Function4 getLambda1() {
        return lambda1;
    }

    public final kotlin.jvm.functions.Function3 getLambda2() {
        return lambda2;
    }
}
